/*
 * Hit flicker for the player: it sets visibility from Utils.randomChance every frame during an
 * alpha change. At the end it restores visibility and clears the player's blinking flag, which
 * takeHit set. Engine callbacks pass through named hooks that then call the AlphaModifier
 * versions.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

import com.welvinor.ninjafting.util.Utils;

class PlayerBlinkModifier extends AlphaModifier {
	final PlayerSprite2 player;

	PlayerBlinkModifier(PlayerSprite2 player, float duration, float pFromAlpha, float pToAlpha) {
		super(duration, pFromAlpha, pToAlpha);
		this.player = player;
	}

	protected void onBlinkUpdate(float pSecondsElapsed, IEntity pEntity) {
		// Visibility is randomised before the alpha update runs, so the player flickers throughout
		// the modifier's duration.
		player.setVisible(Utils.randomChance());
		super.onManagedUpdate(pSecondsElapsed, pEntity);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		onBlinkUpdate(pSecondsElapsed, pItem);
	}

	protected void onBlinkStart(IEntity pEntity) {
		player.setVisible(false);
		super.onModifierStarted(pEntity);
	}

	protected void onBlinkEnd(IEntity pEntity) {
		player.setVisible(true);
		// blinking stays true for the full modifier duration and goes false only here.
		player.blinking = false;
		super.onModifierFinished(pEntity);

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
