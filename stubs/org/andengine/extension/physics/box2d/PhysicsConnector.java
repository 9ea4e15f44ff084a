// Stand-in for AndEngine's PhysicsConnector: copies a body's position (and rotation if asked) to its entity.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.IEntity;

public class PhysicsConnector {
    private final IEntity mEntity;
    private final Body mBody;
    private final boolean mUpdatePosition, mUpdateRotation;

    public PhysicsConnector(IEntity pEntity, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
        mEntity = pEntity;
        mBody = pBody;
        mUpdatePosition = pUpdatePosition;
        mUpdateRotation = pUpdateRotation;
    }

    void onUpdate(float pSecondsElapsed) {
        if (mUpdatePosition) {
            // This always uses 32 pixels a metre, while AndEngine's PhysicsConnector can also be
            // built with another ratio.
            mEntity.setPosition(mBody.getPosition().x * PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT,
                    mBody.getPosition().y * PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT);
        }
        if (mUpdateRotation) {
            mEntity.setRotation((float) -Math.toDegrees(mBody.getAngle()));
        }
    }
}
