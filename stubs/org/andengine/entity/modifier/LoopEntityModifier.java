// Stand-in for AndEngine's LoopEntityModifier: runs a modifier the given number of times.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

public class LoopEntityModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final IEntityModifier mModifier;
    private final int mLoopCount;
    private int mLoop;

    public LoopEntityModifier(IEntityModifier pModifier, int pLoopCount) {
        super(pModifier.getDuration() * pLoopCount);
        mModifier = pModifier;
        mLoopCount = pLoopCount;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, IEntity pItem) {
        float left = pSecondsElapsed;
        while (!mFinished && left > 0) {
            left -= mModifier.onUpdate(left, pItem);
            // A negative count ends after the first pass in this stub, whereas AndEngine treats -1
            // as looping forever.
            if (mModifier.isFinished() && ++mLoop < mLoopCount) {
                mModifier.reset();
            } else if (mModifier.isFinished()) {
                mFinished = true;
            }
        }
        return pSecondsElapsed - left;
    }

    @Override
    public void reset() {
        super.reset();
        mLoop = 0;
        mModifier.reset();
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) { }
}
