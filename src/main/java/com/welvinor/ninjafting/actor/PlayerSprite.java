/*
 * The concrete enemy animation set on top of Enemy. It registers the jump modifiers the base class
 * creates, and maps hurt, attack and walk to fixed frame ranges. A hit effect combines the
 * inherited effect's flash() with a one-second FlickerModifier blink.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.modifier.JumpModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.welvinor.ninjafting.scene.GameScene;

public class PlayerSprite extends Enemy
{
	private float startY;

	public PlayerSprite(int health, float pX, float pY, ITiledTextureRegion pTiledTextureRegion, ITiledTextureRegion pProjectileTiledTextureRegion,
			ITiledTextureRegion pEffectTiledTextureRegion, VertexBufferObjectManager pTiledVertexBufferObjectManager, BoundCamera camera,
			PlayerSprite2 p, GameScene scene)
	{
		super(health, pX, pY, pTiledTextureRegion, pProjectileTiledTextureRegion, pEffectTiledTextureRegion, pTiledVertexBufferObjectManager, camera, p,
				scene);
		startY = pY;
	}

	@Override
	public JumpModifier createJumpModifier(float fromX, float toX, float height)
	{
		// The base class builds the jump, and it is registered here only when it is non-null. The
		// same value is returned either way.
		JumpModifier jm = super.createJumpModifier(fromX, toX, height);

		if (jm != null)
		{
			registerEntityModifier(jm);
		}
		return jm;
	}

	@Override
	public void playHitEffect()
	{
		effect.flash();
		// A 1-second tween from alpha 0.9 to 1 that also flickers visibility, wrapped to run
		// exactly once.
		FlickerModifier fm = new FlickerModifier(this, 1f, 0.9f, 1f);
		registerEntityModifier(new LoopEntityModifier(fm, 1));
	}

	@Override
	public void playHurt(IAnimationListener animListener)
	{
		// Frames 10, 11 and 12 play once at 400 ms each, and the caller's listener receives the
		// finish.
		animate(new long[] { 400, 400, 400 }, new int[] { 10, 11, 12 }, false, animListener);
	}

	@Override
	public void playAttack()
	{
		// Frames 8 and 9 play once at 200 ms each, with this sprite as the listener.
		animate(new long[] { 200, 200 }, new int[] { 8, 9 }, false, this);
	}

	@Override
	public void playWalk()
	{
		// Frames 0 through 7 loop, with one 200 ms duration for each of the eight frames.
		animate(new long[] { 200, 200, 200, 200, 200, 200, 200, 200 }, 0, 7, true);
	}

	@Override
	public void die()
	{
		super.die();
	}

	@Override
	public void onDeath()
	{
		super.onDeath();
	}

}
