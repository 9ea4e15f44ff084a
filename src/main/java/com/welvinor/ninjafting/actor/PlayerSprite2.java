/*
 * Player character that owns a Box2D body, a slash sprite, a flash effect and the list of its live
 * thrown items. moveHorizontally and handleJumpInput set the body velocity, and the physics
 * connector moves the sprite to follow the body. performSlash and throwProjectile clear ready and
 * start an animation whose end callback sets it again. While ready is true, onManagedUpdate picks
 * the animation from the cached speeds and hides the slash. Enemy reads projectiles, slashSprite
 * and slashCount to detect hits on itself.
 */
package com.welvinor.ninjafting.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;

import com.welvinor.ninjafting.events.SoundPlayer;
import com.welvinor.ninjafting.scene.GameScene;

public class PlayerSprite2 extends AnimatedSprite implements IAnimationListener {
	private Rectangle hitbox;
	public Body body;
	/**
	 * Animation state most recently requested: 0 and 3 are the two airborne poses, 1 standing, 2
	 * walking, 5 slash and 6 throw.
	 */
	public int animState = 0;
	public float horizontalSpeed;
	public float verticalSpeed;
	/**
	 * Jump stage: 0 on the ground, 1 after the first jump, 2 after the double jump; a third press
	 * in the air does nothing.
	 */
	private int jumpStage = 0;
	public boolean facingLeft;
	/**
	 * False while a slash or throw animation plays, which blocks new throws and automatic
	 * animation changes until onAnimationFinished.
	 */
	private boolean ready;
	public ArrayList<SpinSprite> projectiles;
	public int slashCount = 0;
	public Sprite slashSprite;
	private FlashSprite effect;
	public boolean blinking;

	public PlayerSprite2(float pX, float pY, ITiledTextureRegion mPlayerTextureRegion,
			ITiledTextureRegion slashTextureRegion, ITiledTextureRegion mSlashEffectTextureRegion,
			VertexBufferObjectManager vbo, PhysicsWorld physicsWorld, FixtureDef playerPhysicsFixture) {
		super(pX, pY, mPlayerTextureRegion, vbo);
		// The physics box comes from this hitbox, which is only 30 units wide, rather than from
		// the full sprite.
		hitbox = new Rectangle(0, 0, 30, this.getHeight(), vbo);
		hitbox.setPosition(this.getWidth() / 2, hitbox.getHeight() / 2);
		hitbox.setColor(Color.TRANSPARENT);
		attachChild(hitbox);
		body = PhysicsFactory.createBoxBody(physicsWorld, hitbox, BodyDef.BodyType.DynamicBody, playerPhysicsFixture);
		// The connector updates position but not rotation, so the sprite stays upright whatever
		// the body does.
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this, body, true, false));
		projectiles = new ArrayList<>();
		slashSprite = new Sprite(this.getWidth(), this.getHeight() / 2, slashTextureRegion, vbo);
		slashSprite.setVisible(false);
		this.attachChild(slashSprite);
		ready = true;

		effect = new FlashSprite(this.getWidth() / 2, this.getHeight() / 2, mSlashEffectTextureRegion, vbo);
		this.attachChild(effect);
	}

	private void jump() {
		SoundPlayer.playJump();
		// Keeps the horizontal velocity and sets the vertical velocity to 19, so a double jump
		// resets the climb rather than adding to it.
		body.setLinearVelocity(body.getLinearVelocity().x, 19);
	}

	public float knockbackFor(Sprite enemy) {
		// The result is +25 when the enemy is to the player's left and -25 otherwise, pushing the
		// player away from the enemy.
		return ((enemy.getX() < this.getX()) ? 10f : -10f) * 2.5f;
	}

	public void takeHit() {
		effect.flash();
		blinking = true;
		PlayerBlinkModifier blink = new PlayerBlinkModifier(this, 1f, 0.9f, 1f);
		this.registerEntityModifier(new LoopEntityModifier(blink, 1));
	}

	public void moveHorizontally(float acceleration, float valueY) {
		// A zero input keeps the last facing, so stopping does not turn the player around.
		if (acceleration != 0) {
			facingLeft = acceleration < 0;
			setFlippedHorizontal(facingLeft);
		}

		horizontalSpeed = 10f * acceleration;
		// verticalSpeed is a snapshot taken here. onManagedUpdate uses this cached value to choose
		// the animation, so it lags until the next call.
		verticalSpeed = body.getLinearVelocity().y;
		body.setLinearVelocity(horizontalSpeed, verticalSpeed);
	}

	public void playAnimation(int state) {
		animState = state;
		switch (animState) {
		case 0:
			this.animate(new long[] { 180 },
					new int[] { 10 }, false);
			break;
		case 1:
			// Shows frame 0 without looping; onManagedUpdate calls this every idle frame.
			this.animate(0, false);
			break;
		case 2:
			this.animate(new long[] { 180, 180, 180, 180, 180, 180,
					180, 180 }, 1, 8, true);
			break;
		case 3:
			this.animate(new long[] { 180 }, new int[] { 11 }, false);
			break;
		// Slash and throw are the only states that pass this sprite as listener, so only they
		// reach onAnimationFinished and restore ready. Any state without a case only records
		// animState.
		case 5:
			this.animate(new long[] { 180, 180, 180 }, new int[] {
					12, 13, 14 }, false, this);
			break;
		case 6:
			this.animate(new long[] { 90, 90, 90}, new int[] { 15,
					16, 17 }, false, this);
			break;
		}
	}

	public boolean throwProjectile(GameScene g, BoundCamera camera, TiledTextureRegion projTextureRegion,
			VertexBufferObjectManager vbo) {
		// A throw is refused while a slash or throw is still animating, and the caller is told
		// through the return value.
		if (ready) {
			ready = false;
			slashSprite.setVisible(false);

			playAnimation(6);
			// Aimed 800 units ahead in the facing direction at the player's Y, so with
			// PhysicsSprite's 800 units per second it covers that distance in one second.
			SpinSprite proj = new PlayerThrownItem(this, getX(), 10 + getY(),
					facingLeft ? getX() - 800 : getX() + 800, getY(), projTextureRegion, vbo, camera);
			SoundPlayer.playDark();
			proj.setScale(1.5f);
			// Listed so enemies test it for hits and PlayerThrownItem can remove it once it leaves
			// the camera.
			projectiles.add(proj);
			g.attachChild(proj);
			return true;
		}
		return false;
	}

	public void handleJumpInput() {
		// Grounded means a vertical velocity of exactly zero. A press in the air after a ground
		// jump gives the one double jump; any later press before landing is ignored.
		if (body.getLinearVelocity().y == 0) {
			jumpStage = 1;
			jump();
		} else if (jumpStage == 1) {
			jumpStage = 2;
			jump();
		}
	}

	public void performSlash() {
		// A new slash cannot start while the previous one is still shown. The slash is hidden
		// again only by onManagedUpdate once ready returns.
		if (!slashSprite.isVisible()) {
			if (!facingLeft) {
				// The slash is placed at the sprite's right edge when facing right, and at its
				// left edge when facing left.
				slashSprite.setX(this.getWidth());
			} else {
				slashSprite.setX(0);
			}
			SoundPlayer.playCut();
			// Each slash gets a new number, which Enemy compares against lastHitId so one slash
			// hits a given enemy only once.
			this.slashCount++;
			slashSprite.setFlippedHorizontal(this.facingLeft);
			ready = false;
			playAnimation(5);
			if (slashSprite != null)
				slashSprite.setVisible(true);
		}
	}

	@Override
	public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
		
			// Runs after a slash or throw animation ends. It sets ready again and calls spin() on
			// the oldest live thrown item, if any remain.
			ready = true;

			if (projectiles != null && projectiles.size() > 0) {
				SpinSprite firstThrown = projectiles.get(0);

				firstThrown.spin();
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
		// A zero vertical velocity is treated as landing and allows a fresh double jump.
		if (body.getLinearVelocity().y == 0)
			jumpStage = 0;
		if (ready) {
			slashSprite.setVisible(false);
			if (verticalSpeed != 0) // if in air
			{
				// With cached verticalSpeed 5 the state is 3, and with -5 it is 0. Each is started
				// only if it is not already the current state, so the single frame is not
				// restarted.
				if (animState != (verticalSpeed > 0 ? 3 : 0))
					playAnimation(verticalSpeed > 0 ? 3 : 0);
				// non-loopable animation in air, he'll just freeze in position

			} else if (horizontalSpeed == 0) {
				playAnimation(1);
			} else {
				// The walking loop is started once and left running, so its frames keep advancing.
				if (animState != 2) {
					playAnimation(2);
				}
			}
		}
		super.onManagedUpdate(dt);
	}

}
