/*
 * An alpha tween that also makes its owner sprite blink. Each of the three lifecycle overrides
 * routes to a helper that sets the owner's visibility and then runs the matching AlphaModifier
 * step. Visibility is changed on the owner, while alpha is changed on whatever entity the modifier
 * is registered to.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

import com.welvinor.ninjafting.util.Utils;

class FlickerModifier extends AlphaModifier
{
	final PlayerSprite owner;

	FlickerModifier(PlayerSprite owner, float pDuration, float pFromAlpha, float pToAlpha)
	{
		super(pDuration, pFromAlpha, pToAlpha);
		this.owner = owner;
	}

	protected void flicker(float pSecondsElapsed, IEntity pEntity)
	{
		// On each update the owner's visibility is whatever Utils.randomChance returns, which
		// makes it flicker. The alpha tween then advances as usual.
		owner.setVisible(Utils.randomChance());
		super.onManagedUpdate(pSecondsElapsed, pEntity);
	}

	protected void hideOnStart(IEntity pEntity)
	{
		// The owner is hidden at the start before the base start logic runs.
		owner.setVisible(false);
		super.onModifierStarted(pEntity);
	}

	protected void showOnFinish(IEntity pEntity)
	{
		// The owner is forced visible at the end, so a random hidden state from the last update
		// cannot persist.
		owner.setVisible(true);
		super.onModifierFinished(pEntity);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem)
	{
		flicker(pSecondsElapsed, pItem);
	}

	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		showOnFinish(pItem);
	}

	@Override
	protected void onModifierStarted(IEntity pItem)
	{
		hideOnStart(pItem);
	}
}
