// Stand-in for AndEngine's PhysicsWorld: an update handler that steps a gdx-box2d World and moves the connected entities (32 px a metre).
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
    public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;
    private final World mWorld;
    private final ArrayList<PhysicsConnector> mPhysicsConnectors = new ArrayList<>();

    static {
        Box2D.init();
    }

    public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
        mWorld = new World(pGravity, pAllowSleep);
    }

    public void registerPhysicsConnector(PhysicsConnector pPhysicsConnector) {
        mPhysicsConnectors.add(pPhysicsConnector);
    }

    public Body createBody(BodyDef pDef) {
        return mWorld.createBody(pDef);
    }

    public void dispose() {
        mWorld.dispose();
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        mWorld.step(pSecondsElapsed, 8, 8);
        for (PhysicsConnector connector : mPhysicsConnectors) {
            connector.onUpdate(pSecondsElapsed);
        }
    }

    @Override
    public void reset() { }
}
