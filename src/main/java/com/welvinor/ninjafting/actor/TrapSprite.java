/*
 * A trap that runs once when the player's visible slash sprite touches it. Its trigger animation
 * plays once, and on finish it reveals a child indicator showing tile trapType. On later updates,
 * an indicator at its second-to-last tile gets a TrapPulseModifier that removes the trap after 1
 * s. An indicator on any other tile is collected with a sound when it touches the player. The
 * alive self-reference makes removeSelf run its teardown only once.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.welvinor.ninjafting.events.SoundPlayer;
import com.welvinor.ninjafting.scene.GameScene;

public class TrapSprite extends AnimatedSprite implements IAnimationListener
{
	private int index;
	/**
	 * Package-visible because TrapPulseModifier reads its current tile.
	 */
	AnimatedSprite indicator;
	/**
	 * Set as soon as trigger() starts, so later slash contacts do not restart the animation.
	 */
	private boolean finished;

	public void trigger()
	{
		if (!finished)
		{
			finished = true;
			// Each frame lasts 180 ms, with no looping, and this trap is the listener that reveals
			// the indicator.
			animate(180, false, this);
		}
	}

	public void removeSelf(int trapType)
	{
		// alive is nulled after the first teardown, so a second call does nothing, for example
		// when both the pulse and the pickup reach removal.
		if (alive != null)
		{
			this.clearEntityModifiers();
			this.clearUpdateHandlers();
			this.detachChildren();
			this.dispose();
			this.detachSelf();
			alive = null;
		}
	}

	@Override
	public void onAnimationFinished(AnimatedSprite pAnimatedSprite)
	{
		this.finished = true;
		if (indicator != null)
		{
			// The indicator first becomes visible here, which enables the pickup check in
			// onManagedUpdate.
			indicator.setVisible(true);
		}
	}

	private TrapSprite alive;

	public TrapSprite(int trapType, float pX, float pY, ITiledTextureRegion[] pTiledTextureRegions, VertexBufferObjectManager pTiledVertexBufferObjectManager)
	{
		// pY is measured down from the screen top to the trap's top edge, plus 5 more. For
		// example, screenHeight 480, a region 40 high and pY 100 give a centre y of 480 - (20 +
		// 100) - 5 = 355.
		super(pX, GameScene.screenHeight - (pTiledTextureRegions[4].getHeight() / 2f + pY) - 5f, pTiledTextureRegions[4], pTiledVertexBufferObjectManager);
		this.alive = this;
		this.index = trapType;

		// The indicator sits at the trap's centre showing tile trapType, and stays hidden until
		// the trigger animation finishes.
		indicator = new AnimatedSprite(this.getWidth() / 2f, this.getHeight() / 2f, pTiledTextureRegions[1], pTiledVertexBufferObjectManager);
		indicator.setCurrentTileIndex(trapType);
		indicator.setVisible(false);
		this.attachChild(indicator);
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

	/**
	 * Public and assigned after construction. While it is null, the slash check is skipped.
	 */
	public PlayerSprite2 player;

	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		// Only a visible slash sprite can trigger the trap.
		if (player != null && player.slashSprite.isVisible() && this.collidesWith(player.slashSprite))
		{
			trigger();
		}
		// For example, with 6 tiles the pulse branch is taken at tile index 4, and only after
		// trigger() has run.
		if (finished && indicator.getCurrentTileIndex() == indicator.getTileCount() - 2)
		{
			// 끝에서 두 번째 타일이면 스케일 모디파이어 부여
			if (indicator.getEntityModifierCount() <= 0)
			{
				indicator.registerEntityModifier(new TrapPulseModifier(this, 1f, 1f, 1.2f));
			}
		}
		else if (indicator.isVisible())
		{
			if (indicator.collidesWith(player))
			{
				// The sound plays first, then the trap and its indicator are removed.
				SoundPlayer.playEatItem();
				removeSelf(indicator.getCurrentTileIndex());
			}
		}

		super.onManagedUpdate(pSecondsElapsed);
	}

}
