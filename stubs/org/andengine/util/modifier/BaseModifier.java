// Stand-in for AndEngine's duration-based modifiers on the generic shape BaseModifier<T>.
package org.andengine.util.modifier;

public abstract class BaseModifier<T> {
    protected float mDuration;
    protected float mSecondsElapsed;
    protected boolean mFinished;
    private boolean mAutoUnregisterWhenFinished = true;

    protected BaseModifier(float pDuration) {
        mDuration = pDuration;
    }

    public boolean isFinished() { return mFinished; }
    public boolean isAutoUnregisterWhenFinished() { return mAutoUnregisterWhenFinished; }
    public void setAutoUnregisterWhenFinished(boolean pAutoUnregister) { mAutoUnregisterWhenFinished = pAutoUnregister; }
    public float getDuration() { return mDuration; }

    /** Started before the first step, a step each update, finished once at the end. */
    public float onUpdate(float pSecondsElapsed, T pItem) {
        if (mFinished) {
            return 0;
        }
        if (mSecondsElapsed == 0) {
            onModifierStarted(pItem);
        }
        float remaining = mDuration - mSecondsElapsed;
        float used = Math.min(pSecondsElapsed, remaining);
        mSecondsElapsed = pSecondsElapsed >= remaining ? mDuration : mSecondsElapsed + used;
        onManagedUpdate(used, pItem);
        if (mSecondsElapsed >= mDuration) {
            mFinished = true;
            onModifierFinished(pItem);
        }
        return used;
    }

    public void reset() {
        mSecondsElapsed = 0;
        mFinished = false;
    }

    protected abstract void onManagedUpdate(float pSecondsElapsed, T pItem);

    /**
     * Empty hook for subclasses; AndEngine's modifiers notify registered IModifierListeners here,
     * and this stub keeps no listener list.
     */
    protected void onModifierStarted(T pItem) { }

    protected void onModifierFinished(T pItem) { }
}
