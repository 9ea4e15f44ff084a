// Stand-in for AndEngine's BaseSingleValueSpanModifier: a value eased linearly from one end to the other.
package org.andengine.util.modifier;

public abstract class BaseSingleValueSpanModifier<T> extends BaseModifier<T> {
    private float mFromValue, mToValue;

    protected BaseSingleValueSpanModifier(float pDuration, float pFromValue, float pToValue) {
        super(pDuration);
        mFromValue = pFromValue;
        mToValue = pToValue;
    }

    public float getFromValue() { return mFromValue; }
    public float getToValue() { return mToValue; }

    public void reset(float pDuration, float pFromValue, float pToValue) {
        mDuration = pDuration;
        mFromValue = pFromValue;
        mToValue = pToValue;
        reset();
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed, T pItem) {
        // The value always moves linearly here, while AndEngine passes the progress through the
        // modifier's ease function, which is linear by default.
        float percentage = mDuration == 0 ? 1 : mSecondsElapsed / mDuration;
        onSetValue(pItem, mFromValue + (mToValue - mFromValue) * percentage);
    }

    protected abstract void onSetValue(T pItem, float pValue);
}
