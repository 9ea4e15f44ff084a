/*
 * Sprite moving in a straight line at a fixed speed of 800 units per second from its start toward
 * a given destination, using a PhysicsHandler. Subclasses override shouldRemove. It is checked
 * every frame, and a true result hides and detaches the sprite through destroy().
 */
package com.welvinor.ninjafting.actor;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.welvinor.ninjafting.util.Utils;

public class PhysicsSprite extends Sprite {
	private PhysicsHandler physicsHandler;


	public PhysicsSprite(float x, float y, float destX, float destY, ITextureRegion mTextureRegion,
			VertexBufferObjectManager vbo) {
		super(x, y, mTextureRegion, vbo);
		physicsHandler = new PhysicsHandler(this);
		float dist = Utils.distance(x, y, destX, destY);
		// Dividing the offset by the distance normalises the direction. From (0,0) toward
		// (300,400) the distance is 500, giving a velocity of (480,640). Movement continues past
		// the destination.
		physicsHandler.setVelocity((destX - x) * 800f / dist, (destY - y) * 800f / dist);
		this.registerUpdateHandler(physicsHandler);
	}

	public boolean shouldRemove() {
		return false;
	}

	public final void destroy() {
		this.setVisible(false);
		this.detachChildren();
		// Clearing the update handlers also drops the PhysicsHandler, so the sprite stops moving
		// even if something still holds a reference to it.
		this.clearUpdateHandlers();
		this.clearEntityModifiers();
		this.detachSelf();
	}

	@Override
	protected void onManagedUpdate(float dt) {
		// Removal is decided before the base update; the base update still runs on that frame
		// after destroy().
		if (shouldRemove()) {
			destroy();
		}
		super.onManagedUpdate(dt);
	}
}
