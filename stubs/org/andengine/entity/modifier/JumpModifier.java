// Stand-in for AndEngine's JumpModifier: a move with one arc; the height is taken as given (negative rises, y up).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class JumpModifier extends MoveModifier {
    private final float mJumpHeight;

    public JumpModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY, float pJumpHeight) {
        super(pDuration, pFromX, pFromY, pToX, pToY);
        mJumpHeight = pJumpHeight;
    }

    @Override
    protected void onSetValues(IEntity pItem, float pPercentageDone, float pX, float pY) {
        pItem.setPosition(pX, pY - mJumpHeight * 4 * pPercentageDone * (1 - pPercentageDone));
    }
}
