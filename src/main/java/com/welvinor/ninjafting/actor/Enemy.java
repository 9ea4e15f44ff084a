/*
 * Enemy that walks back and forth, attacks when near the camera, fires darts at the player and
 * dies after enough hits. An EnemyPatrolModifier moves it between startX and 70 units to the left.
 * When each pass ends, the modifier calls chase() if the camera centre is within 500 units, or
 * patrol() otherwise. chase() plays the attack animation, and when it finishes onAnimationFinished
 * fires a dart and resumes patrolling. onManagedUpdate checks the player's thrown items and slash
 * for hits. The final hurt animation routes through the same listener into die().
 */
package com.welvinor.ninjafting.actor;

import android.util.Log;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.modifier.JumpModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.welvinor.ninjafting.events.SoundPlayer;
import com.welvinor.ninjafting.scene.GameScene;

public class Enemy extends AnimatedSprite implements IAnimationListener {
	public int health;
	public boolean dead;
	public boolean facingRight;
	/**
	 * Read every frame for hit tests and when aiming darts; a null value is only logged, so
	 * chase() and fireProjectile() need it set.
	 */
	private PlayerSprite2 player;
	public float startX;
	GameScene scene;

	BoundCamera camera;
	private MoveXModifier patrolModifier;
	/**
	 * Holds the player's slashCount from the last slash that hit, so one slash swing costs at most
	 * one health point.
	 */
	private int lastHitId = 0;
	private ITiledTextureRegion projectileRegion;
	public FlashSprite effect;

	public Enemy(int health, float startX, float y, ITiledTextureRegion mEnemyTexture,
			ITiledTextureRegion mProjTextureRegion, ITiledTextureRegion mEffectTextureRegion,
			VertexBufferObjectManager vbo, BoundCamera camera, PlayerSprite2 player, GameScene scene) {
		super(startX, y, mEnemyTexture, vbo);
		this.health = health;
		this.projectileRegion = mProjTextureRegion;
		this.scene = scene;
		this.player = player;
		if (this.player == null) {
			Log.e("NUll Player", "Null Player");
		}
		this.startX = startX;
		this.camera = camera;
		// Each pass lasts 1 second. Because it does not auto-unregister, patrol() can reset and
		// reuse this same instance.
		patrolModifier = new EnemyPatrolModifier(this, 1f, startX, startX - 70f, camera);
		patrolModifier.setAutoUnregisterWhenFinished(false);

		this.registerEntityModifier(patrolModifier);

		
		facingRight = false;
		this.setFlippedHorizontal(facingRight);

		playWalk();

		effect = new FlashSprite(this.getWidth() / 2, this.getHeight() / 2, mEffectTextureRegion, vbo);
		this.attachChild(effect);
	}

	private void fireProjectile() {
		// Aims at where the player is at the moment of firing, starting 10 units above the enemy's
		// Y. It is added to scene.enemies so the scene treats it like an enemy, and EnemyDart
		// removes it again once it leaves the camera.
		EnemyDart proj = new EnemyDart(this, getX(), 10 + getY(), player.getX(), player.getY(),
				this.projectileRegion, this.getVertexBufferObjectManager());
		scene.attachChild(proj);
		scene.enemies.add(proj);

	}

	public JumpModifier createJumpModifier(float fromX, float toX, float height) {
		// The third argument is used as both start and end Y, so the enemy lands at the height it
		// left from; the jump height is fixed at -200 over 1 second.
		return new EnemyJumpModifier(this, 1f, fromX, toX, height, height, -200f);

	}

	public void playHitEffect() {
		effect.flash();
		EnemyBlinkModifier blink = new EnemyBlinkModifier(this, 1f, 0.9f, 1f);
		// Alpha goes from 0.9 to 1 over one second and plays once, while the modifier flickers
		// visibility.
		this.registerEntityModifier(new LoopEntityModifier(blink, 1));
	}

	public void playHurt(IAnimationListener listener) {
		// Plays one frame (10) once, and reports its end to the listener. With this enemy as
		// listener and dead set, that end leads to die().
		this.animate(new long[] { 200 }, new int[] { 10 }, false, listener);
	}

	public void playAttack() {
		// Frames 8 and 9 play once. Their end triggers onAnimationFinished, which fires a dart and
		// returns to patrol.
		this.animate(new long[] { 200, 200 }, new int[] { 8, 9 }, false, this);
	}

	public void playWalk() {
		this.animate(new long[] { 200, 200, 200, 200, 200, 200, 200, 200 }, 0, 7, true);
	}

	public void die() {
		// Only runs once dead is set, so an early call does nothing.
		if (!dead)
			return;
		onDeath();
		SoundPlayer.playDieSold();
		this.setVisible(false);
		this.detachChildren();

		// Handlers and modifiers are cleared before detaching so the patrol modifier cannot call
		// back into an entity that has been removed.
		this.clearUpdateHandlers();
		this.clearEntityModifiers();
		this.detachSelf();
		this.dispose();
	}

	public void onDeath() {

	}

	public void patrol() {
		// Acts only between passes. An enemy standing exactly at startX heads left; any other X,
		// normally startX - 70, heads back.
		if (patrolModifier.isFinished() && !dead) {
			if (this.getX() == startX) {
				patrolModifier.reset(1f, startX, startX - 70f);
				createJumpModifier(startX, startX - 70f, this.getY());
			} else {
				patrolModifier.reset(1f, startX - 70f, startX);
				createJumpModifier(startX - 70f, startX, this.getY());
			}
			playWalk();
		}
	}

	public void chase() {
		if (!dead) {
			// Faces the player: with the player at X 300 and the enemy at 250, facingRight becomes
			// true.
			facingRight = (player.getX() >= this.getX());
			this.setFlippedHorizontal(facingRight);
			playAttack();
		}
	}

	@Override
	public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
		if (dead) {
			die();
		} else {
			fireProjectile();
			patrol();
		}

	}

	@Override
	public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
	}

	@Override
	public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
	}

	@Override
	public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

	}

	@Override
	protected void onManagedUpdate(float dt) {
		if (player != null && player.projectiles != null)
			for (int i = 0; i < player.projectiles.size(); i++) {
				SpinSprite thrown = player.projectiles.get(i);
				// Only one thrown item is handled per frame, and the method returns before the
				// base update. Health counts down to 1, and the next hit marks the enemy dead:
				// with 3 health, the third hit kills it.
				if (thrown.collidesWith(this) && !dead) {
					playHitEffect();
					if (health <= 1) {
						dead = true;
						playHurt(this);
					} else {
						health--;
					}
					// The item is removed from the player's list before being destroyed, so the
					// loop and later frames do not see it again.
					player.projectiles.remove(i);
					thrown.destroy();
					return;
				}
			}

		// The hit counts only while the slash is visible and overlapping the enemy, and only if
		// this slash (by slashCount) has not already hit. On a frame where a slash lands, the base
		// update with animation and modifiers is skipped.
		if (player != null && player.slashSprite.isVisible()
				&& player.slashSprite.collidesWith(this) && lastHitId != player.slashCount && !dead) {
			playHitEffect();
			lastHitId = player.slashCount;
			if (health <= 1) {

				dead = true;
				playHurt(this);
			} else {
				health--;
			}

		} else
			super.onManagedUpdate(dt);

	}
}
