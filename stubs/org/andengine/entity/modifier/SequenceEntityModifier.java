// Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

public class SequenceEntityModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final IEntityModifier[] mModifiers;
    private int mCurrent;

    /**
     * An empty list is accepted here and fails on the first update, while AndEngine throws
     * IllegalArgumentException at construction.
     */
    public SequenceEntityModifier(IEntityModifier... pModifiers) {
        super(0);
        mModifiers = pModifiers;
        for (IEntityModifier modifier : pModifiers) {
            mDuration += modifier.getDuration();
        }
    }

    @Override
    public float onUpdate(float pSecondsElapsed, IEntity pItem) {
        float left = pSecondsElapsed;
        while (!mFinished && (left > 0 || mModifiers[mCurrent].getDuration() == 0)) {
            left -= mModifiers[mCurrent].onUpdate(left, pItem);
            if (mModifiers[mCurrent].isFinished() && ++mCurrent == mModifiers.length) {
                mFinished = true;
            }
        }
        return pSecondsElapsed - left;
    }

    @Override
    public void reset() {
        super.reset();
        mCurrent = 0;
        for (IEntityModifier modifier : mModifiers) {
            modifier.reset();
        }
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) { }
}
