// Stand-in for AndEngine's PhysicsHandler: moves its entity at a constant velocity in pixels a second.
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;

public class PhysicsHandler implements IUpdateHandler {
    private final IEntity mEntity;
    private float mVelocityX, mVelocityY;

    public PhysicsHandler(IEntity pEntity) {
        mEntity = pEntity;
    }

    public void setVelocity(float pVelocityX, float pVelocityY) {
        mVelocityX = pVelocityX;
        mVelocityY = pVelocityY;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        mEntity.setPosition(mEntity.getX() + mVelocityX * pSecondsElapsed, mEntity.getY() + mVelocityY * pSecondsElapsed);
    }

    /**
     * reset leaves the velocity as it is here, whereas AndEngine's PhysicsHandler zeroes its
     * velocity and acceleration.
     */
    @Override
    public void reset() { }
}
