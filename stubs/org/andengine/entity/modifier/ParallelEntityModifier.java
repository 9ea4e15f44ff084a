// Stand-in for AndEngine's ParallelEntityModifier: runs its modifiers side by side until all finish.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

public class ParallelEntityModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final IEntityModifier[] mModifiers;

    /**
     * An empty argument list is accepted here, unlike AndEngine, whose constructor throws
     * IllegalArgumentException.
     */
    public ParallelEntityModifier(IEntityModifier... pModifiers) {
        super(0);
        mModifiers = pModifiers;
        for (IEntityModifier modifier : pModifiers) {
            mDuration = Math.max(mDuration, modifier.getDuration());
        }
    }

    @Override
    public float onUpdate(float pSecondsElapsed, IEntity pItem) {
        float used = 0;
        mFinished = true;
        for (IEntityModifier modifier : mModifiers) {
            used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
            mFinished &= modifier.isFinished();
        }
        return used;
    }

    @Override
    public void reset() {
        super.reset();
        for (IEntityModifier modifier : mModifiers) {
            modifier.reset();
        }
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) { }
}
