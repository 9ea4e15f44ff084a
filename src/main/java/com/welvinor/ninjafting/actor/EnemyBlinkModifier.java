/*
 * Hit flicker for an enemy: while it runs, it sets the enemy's visibility from Utils.randomChance
 * every frame. It always leaves the enemy visible at the end. Each overridden engine callback
 * passes through a named hook that then calls the AlphaModifier behaviour.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

import com.welvinor.ninjafting.util.Utils;

class EnemyBlinkModifier extends AlphaModifier {
	final Enemy enemy;

	EnemyBlinkModifier(Enemy enemy, float duration, float pFromAlpha, float pToAlpha) {
		super(duration, pFromAlpha, pToAlpha);
		this.enemy = enemy;
	}

	protected void onBlinkUpdate(float pSecondsElapsed, IEntity pEntity) {
		// Visibility is chosen before the alpha update on each frame, so the flicker runs
		// alongside the alpha change.
		enemy.setVisible(Utils.randomChance());
		super.onManagedUpdate(pSecondsElapsed, pEntity);
	}

	protected void onBlinkStart(IEntity pEntity) {
		enemy.setVisible(false);
		super.onModifierStarted(pEntity);
	}

	protected void onBlinkEnd(IEntity pEntity) {
		// Restores visibility so a hit never leaves the enemy hidden, whatever the last random
		// value was.
		enemy.setVisible(true);
		super.onModifierFinished(pEntity);

	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		onBlinkUpdate(pSecondsElapsed, pItem);
	}

	@Override
	protected void onModifierStarted(IEntity pItem) {
		onBlinkStart(pItem);
	}

	@Override
	protected void onModifierFinished(IEntity pItem) {
		onBlinkEnd(pItem);
	}
}
