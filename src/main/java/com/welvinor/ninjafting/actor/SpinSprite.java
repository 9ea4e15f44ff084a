/*
 * A PhysicsSprite that can start a continuous spin of one full turn per second. A single
 * SpinModifier instance is created with the sprite, and a flag stops spin() from registering it
 * more than once.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.entity.modifier.RotationModifier;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpinSprite extends PhysicsSprite
{

	private boolean spinning;
	private RotationModifier spinModifier = new SpinModifier(this, 1f, 0f, 360f);

	public SpinSprite(float pX, float pY, float destX, float destY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, destX, destY, pTextureRegion, pVertexBufferObjectManager);
	}

	public void spin()
	{
		// Without this flag, repeat calls would register the same modifier instance again.
		if (!spinning)
		{
			registerEntityModifier(spinModifier);
			spinning = true;
		}
	}



}
