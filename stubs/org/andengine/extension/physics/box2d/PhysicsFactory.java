// Stand-in for AndEngine's PhysicsFactory: fixture definitions and box bodies around an entity's scene box.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.andengine.entity.IEntity;

public class PhysicsFactory {
    public static FixtureDef createFixtureDef(float pDensity, float pElasticity, float pFriction) {
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = pDensity;
        fixtureDef.restitution = pElasticity;
        fixtureDef.friction = pFriction;
        return fixtureDef;
    }

    public static Body createBoxBody(PhysicsWorld pPhysicsWorld, IEntity pEntity, BodyType pBodyType, FixtureDef pFixtureDef) {
        float ratio = PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT;
        float[] center = pEntity.getSceneCenterCoordinates();
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = pBodyType;
        bodyDef.position.set(center[0] / ratio, center[1] / ratio);
        Body body = pPhysicsWorld.createBody(bodyDef);
        PolygonShape box = new PolygonShape();
        box.setAsBox(pEntity.getWidthScaled() / 2 / ratio, pEntity.getHeightScaled() / 2 / ratio);
        pFixtureDef.shape = box;
        body.createFixture(pFixtureDef);
        box.dispose();
        return body;
    }
}
