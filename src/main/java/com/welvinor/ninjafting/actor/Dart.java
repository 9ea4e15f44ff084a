/*
 * Projectile sprite that flies straight toward its destination using PhysicsSprite's motion,
 * adding no behaviour of its own.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Dart extends PhysicsSprite {

	public Dart(float x, float y, float destX, float destY, ITextureRegion mTextureRegion, VertexBufferObjectManager vbo) {
		super(x, y, destX, destY, mTextureRegion, vbo);

	}

}
