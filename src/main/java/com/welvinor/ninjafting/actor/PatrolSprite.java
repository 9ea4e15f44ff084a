/*
 * A hazard sprite that moves endlessly along a vertical line at its starting x. Its looping
 * PatrolMoveModifier has a random duration. Every update it checks for overlap with the player and
 * calls onHit when they touch and the player is not blinking.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.welvinor.ninjafting.scene.GameScene;
import com.welvinor.ninjafting.util.Utils;

public class PatrolSprite extends Sprite
{
	private PlayerSprite2 player;
	private MoveModifier mover;

	public PatrolSprite(PlayerSprite2 p, boolean isToppingDrop, float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.player = p;
		// The image is flipped vertically only when isToppingDrop is false, which is the run from
		// high y to low y.
		setFlippedVertical(!isToppingDrop);

		// The duration is Utils.randomInt(3, 6) seconds. With screenHeight 480, isToppingDrop true
		// runs y from -300 to 780, and false runs from 780 to -300, so each pass starts and ends
		// 300 beyond the screen.
		mover = new PatrolMoveModifier(this, Utils.randomInt(3, 6), this.getX(), isToppingDrop ? -300
				: GameScene.screenHeight + 300, this.getX(), isToppingDrop ? 300 + GameScene.screenHeight : -300);
		// Keeping the modifier registered after it finishes lets PatrolMoveModifier's reset
		// restart the pass.
		mover.setAutoUnregisterWhenFinished(false);
		this.registerEntityModifier(mover);
	}

	public void onHit()
	{
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		// Skipped while the player is null or blinking.
		if (player != null && !player.blinking && this.collidesWith(player))
			onHit();
		super.onManagedUpdate(pSecondsElapsed);
	}

}
