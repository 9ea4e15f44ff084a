/*
 * A rotation that rewinds itself from its finish callback, so the same modifier instance restarts
 * from its start angle each time it completes and keeps its entity spinning.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

class SpinModifier extends RotationModifier
{
	final SpinSprite owner;

	SpinModifier(SpinSprite owner, float pDuration, float pDegreeFrom, float pDegreeTo)
	{
		super(pDuration, pDegreeFrom, pDegreeTo);

		this.owner = owner;
	}

	protected void resetSpin(IEntity pEntity)
	{
		// reset clears elapsed time, so the next update starts again from the start angle.
		this.reset();
	}

	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		resetSpin(pItem);
	}
}
