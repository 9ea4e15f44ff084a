/*
 * A vertical move that rewinds itself whenever it finishes, so a patrol sprite loops the same
 * path. This only repeats because the sprite keeps the modifier registered after it finishes.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

class PatrolMoveModifier extends MoveModifier
{
	final PatrolSprite patrol;

	PatrolMoveModifier(PatrolSprite patrol, float pDuration, float pFromX, float pFromY, float pToX, float pToY)
	{
		super(pDuration, pFromX, pFromY, pToX, pToY);
		this.patrol = patrol;
	}

	protected void resetMove(IEntity pEntity)
	{
		// reset clears the elapsed time, so the next update starts again from the start point.
		this.reset();
	}

	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		resetMove(pItem);
	}
}
