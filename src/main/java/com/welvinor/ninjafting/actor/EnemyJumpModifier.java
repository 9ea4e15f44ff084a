/*
 * Jump modifier tied to an enemy. Its finish goes through an onJumpEnd hook, which keeps the
 * normal JumpModifier completion unchanged.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.JumpModifier;

class EnemyJumpModifier extends JumpModifier {
	final Enemy enemy;

	EnemyJumpModifier(Enemy enemy, float duration, float pFromX, float pToX, float pFromY, float pToY,
			float pHeightY) {
		super(duration, pFromX, pToX, pFromY, pToY, pHeightY);
		this.enemy = enemy;
	}

	protected void onJumpEnd(IEntity pEntity) {
		super.onModifierFinished(pEntity);
	}

	@Override
	protected void onModifierFinished(IEntity pItem) {
		onJumpEnd(pItem);
	}
}
