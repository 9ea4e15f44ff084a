/*
 * Player thrown item that, once outside the camera view, removes itself from its owner's
 * projectiles list and asks PhysicsSprite to destroy it. Removing it from the list stops enemies
 * from testing it for hits and stops onAnimationFinished from spinning it.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PlayerThrownItem extends SpinSprite {
	final PlayerSprite2 owner;
	private final BoundCamera camera;

	PlayerThrownItem(PlayerSprite2 owner, float startX, float startY, float destX, float destY,
			ITextureRegion projTextureRegion, VertexBufferObjectManager vbo, BoundCamera camera) {
		super(startX, startY, destX, destY, projTextureRegion, vbo);
		this.owner = owner;
		this.camera = camera;
	}

	@Override
	public boolean shouldRemove() {
		// Visibility is checked twice, once to update the list and once for the return value; both
		// checks use the same camera state within this call.
		if (!camera.isEntityVisible(this)) {
			owner.projectiles.remove(this);
		}
		return !camera.isEntityVisible(this);
	}
}
