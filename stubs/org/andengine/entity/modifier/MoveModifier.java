// Stand-in for AndEngine's MoveModifier: moves the centre along a straight line.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

public class MoveModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final float mFromX, mFromY, mToX, mToY;

    public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY) {
        super(pDuration);
        mFromX = pFromX;
        mFromY = pFromY;
        mToX = pToX;
        mToY = pToY;
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
        float p = mDuration == 0 ? 1 : mSecondsElapsed / mDuration;
        onSetValues(pItem, p, mFromX + (mToX - mFromX) * p, mFromY + (mToY - mFromY) * p);
    }

    protected void onSetValues(IEntity pItem, float pPercentageDone, float pX, float pY) {
        pItem.setPosition(pX, pY);
    }
}
