/*
 * A one-way static physics platform. It builds a Box2D static box body from screen-style top-left
 * coordinates. On each update it turns the body on only while the target's bottom edge is at or
 * above the platform's top edge, so the target can pass up through it and land on it from above.
 */
package com.welvinor.ninjafting.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.welvinor.ninjafting.scene.GameScene;

public class PhysicsPlatform extends Rectangle
{
	public Body body;
	private Sprite target;

	public PhysicsPlatform(Sprite target, float x, float y, float width, float height, VertexBufferObjectManager vertexBufferObjectManager,
			PhysicsWorld physicsWorld, FixtureDef fixtureDef)
	{
		// The inputs are a top-left corner with y counted down from the screen top, converted to a
		// centre with y counted up. For example, x 100, y 50, width 200, height 20 and
		// screenHeight 480 give a centre of 200, 420.
		super(x + width / 2f, GameScene.screenHeight - (y + height / 2f), width, height, vertexBufferObjectManager);
		this.target = target;
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyType.StaticBody, fixtureDef);
		// With no target, the body starts inactive, and the update below never switches it on.
		body.setActive(target != null);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		if (target != null)
		{
			// The target's bottom edge, y minus half its height, is compared with this platform's
			// top edge, y plus half its height.
			if (target.getY() - target.getHeight() / 2f < this.getY() + this.getHeight() / 2f)
			{ // 타겟이 블로커 아래에 있으면
				body.setActive(false);
			}
			else
			{
				body.setActive(true);
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

}
