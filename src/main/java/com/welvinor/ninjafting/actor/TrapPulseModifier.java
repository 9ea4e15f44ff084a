/*
 * A scale pulse on a trap's indicator that removes the trap when it completes. TrapSprite
 * registers it for 1 s, growing from 1 to 1.2.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

class TrapPulseModifier extends ScaleModifier
{
	final TrapSprite trap;

	TrapPulseModifier(TrapSprite trap, float pDuration, float pScaleFrom, float pScaleTo)
	{
		super(pDuration, pScaleFrom, pScaleTo);
		this.trap = trap;
	}

	protected void triggerTrap(IEntity pEntity)
	{
		// The trap is removed before the base finish logic runs, passing the indicator's current
		// tile.
		trap.removeSelf(trap.indicator.getCurrentTileIndex());
		super.onModifierFinished(pEntity);
	}

	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		triggerTrap(pItem);
	}
}
