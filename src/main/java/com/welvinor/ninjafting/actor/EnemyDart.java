/*
 * Enemy dart that, once outside the camera view, removes itself from the scene's enemies list and
 * asks PhysicsSprite to destroy it.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class EnemyDart extends Dart {
	final Enemy enemy;

	EnemyDart(Enemy enemy, float x, float y, float destX, float destY, ITextureRegion mTextureRegion,
			VertexBufferObjectManager vbo) {
		super(x, y, destX, destY, mTextureRegion, vbo);
		this.enemy = enemy;
	}

	@Override
	public boolean shouldRemove() {
		// Removing itself here, before PhysicsSprite.destroy detaches it, keeps the scene's
		// enemies list from holding off-screen darts.
		if (!enemy.camera.isEntityVisible(this)) {
			enemy.scene.enemies.remove(this);
		}
		return !enemy.camera.isEntityVisible(this);
	}
}
