/*
 * A one-shot animated effect that plays its frames once and then removes and disposes itself from
 * its own finish callback. Every update before the animation advances, it checks whether the
 * linked player overlaps it and, if so, calls onHit.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ExplosionSprite extends AnimatedSprite implements IAnimationListener
{

	/**
	 * Milliseconds per frame, passed to animate.
	 */
	private final long duration = 200;
	private PlayerSprite2 player;

	public ExplosionSprite(PlayerSprite2 player, float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pTiledVertexBufferObjectManager)
	{
		super(pX, pY, pTiledTextureRegion, pTiledVertexBufferObjectManager);
		this.player = player;
		// Plays once, with no looping, and passes itself as listener so onAnimationFinished can
		// tear it down.
		animate(duration, false, this);
	}

	public void onHit()
	{

	}

	/**
	 * Hides the sprite, drops its children, handlers and modifiers, then detaches it before
	 * dispose, so the scene stops drawing and updating it first.
	 */
	public void remove()
	{
		this.setVisible(false);
		this.detachChildren();
		this.clearUpdateHandlers();
		this.clearEntityModifiers();
		this.detachSelf();
		this.dispose();
	}

	@Override
	public void onAnimationFinished(AnimatedSprite pAnimatedSprite)
	{
		remove();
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

	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		// The check is skipped while the player is null or blinking. It runs before super so the
		// hit test uses the position from before this frame's update.
		if (player != null && !player.blinking && player.collidesWith(this))
			onHit();
		super.onManagedUpdate(pSecondsElapsed);
	}

}
