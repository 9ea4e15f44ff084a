/*
 * An overlay sprite that stays hidden until flash() is called. It then plays its frames once and
 * hides itself again when the animation ends, so it can be flashed any number of times.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class FlashSprite extends AnimatedSprite implements IAnimationListener
{
	public FlashSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pTiledVertexBufferObjectManager)
	{
		super(pX, pY, pTiledTextureRegion, pTiledVertexBufferObjectManager);
		// It starts invisible, so nothing is drawn before the first flash.
		setVisible(false);
	}

	public void flash()
	{
		setVisible(true);
		// Each frame lasts 100 ms, with no looping, and this object is the listener that hides the
		// sprite afterwards.
		animate(100, false, this);
	}

	@Override
	public void onAnimationFinished(AnimatedSprite pAnimatedSprite)
	{
		// Hiding on finish lets the next flash() call start from a hidden sprite again.
		setVisible(false);
	}

	@Override
	public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex)
	{
	}

	@Override
	public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount)
	{
	}

	@Override
	public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount)
	{
	}

}
