/*
 * Drives one horizontal patrol pass for an enemy. When it starts, it turns the enemy toward the
 * direction of travel. When it ends, it sends the enemy to chase() if the camera is near, or to
 * patrol() to begin the next pass.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveXModifier;

class EnemyPatrolModifier extends MoveXModifier {
	final Enemy enemy;
	private final BoundCamera camera;

	EnemyPatrolModifier(Enemy enemy, float duration, float pFromX, float pToX, BoundCamera camera) {
		super(duration, pFromX, pToX);
		this.enemy = enemy;
		this.camera = camera;
	}

	protected void onPatrolStart(IEntity pEntity) {
		super.onModifierStarted(pEntity);

		// A pass from startX - 70 to startX moves right, so the sprite faces right; the reverse
		// pass faces left.
		if (getFromValue() < getToValue()) {
			enemy.facingRight = true;
		} else {
			enemy.facingRight = false;
		}
		enemy.setFlippedHorizontal(enemy.facingRight);
	}

	protected void onPatrolEnd(IEntity pEntity) {
		super.onModifierFinished(pEntity);
		// Measures only the horizontal distance from the camera centre. With the centre at 1000,
		// an enemy at 600 (distance 400) chases, while one at 1600 keeps patrolling.
		if (Math.abs(camera.getCenterX() - enemy.getX()) <= 500) {
			enemy.chase();
		} else
			enemy.patrol();
	}

	@Override
	protected void onModifierStarted(IEntity pItem) {
		onPatrolStart(pItem);
	}

	@Override
	protected void onModifierFinished(IEntity pItem) {
		onPatrolEnd(pItem);
	}
}
