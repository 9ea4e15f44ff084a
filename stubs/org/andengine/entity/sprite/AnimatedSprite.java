// Stand-in for AndEngine's AnimatedSprite: steps through tiles by frame durations, loops, and tells its IAnimationListener.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
    public interface IAnimationListener {
        void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

        void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

        void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

        void onAnimationFinished(AnimatedSprite pAnimatedSprite);
    }

    private static final int LOOP_CONTINUOUS = -1;
    private final int mTileCount;
    private int mCurrentTileIndex;
    private long[] mFrameDurations;
    private int[] mFrames;
    private int mFrame, mLoopCount, mRemainingLoopCount;
    private float mFrameMillis;
    private boolean mAnimationRunning, mAnimationStarted;
    private IAnimationListener mListener;

    public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
        mTileCount = pTiledTextureRegion.getTileCount();
    }

    public int getTileCount() { return mTileCount; }
    public int getCurrentTileIndex() { return mCurrentTileIndex; }
    public void setCurrentTileIndex(int pTileIndex) { mCurrentTileIndex = pTileIndex; }

    public void animate(long pFrameDurationEach) {
        animate(pFrameDurationEach, true);
    }

    public void animate(long pFrameDurationEach, boolean pLoop) {
        animate(pFrameDurationEach, pLoop, null);
    }

    public void animate(long pFrameDurationEach, boolean pLoop, IAnimationListener pListener) {
        long[] durations = new long[mTileCount];
        int[] frames = new int[mTileCount];
        for (int i = 0; i < mTileCount; i++) {
            durations[i] = pFrameDurationEach;
            frames[i] = i;
        }
        animate(durations, frames, pLoop ? LOOP_CONTINUOUS : 0, pListener);
    }

    public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
        int[] frames = new int[pLastTileIndex - pFirstTileIndex + 1];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = pFirstTileIndex + i;
        }
        animate(pFrameDurations, frames, pLoop ? LOOP_CONTINUOUS : 0, null);
    }

    public void animate(long[] pFrameDurations, int[] pFrames, boolean pLoop) {
        animate(pFrameDurations, pFrames, pLoop, null);
    }

    public void animate(long[] pFrameDurations, int[] pFrames, boolean pLoop, IAnimationListener pListener) {
        animate(pFrameDurations, pFrames, pLoop ? LOOP_CONTINUOUS : 0, pListener);
    }

    /** A loop count of 0 plays the frames once. */
    private void animate(long[] pFrameDurations, int[] pFrames, int pLoopCount, IAnimationListener pListener) {
        mFrameDurations = pFrameDurations;
        mFrames = pFrames;
        mLoopCount = mRemainingLoopCount = pLoopCount;
        mListener = pListener;
        mFrame = 0;
        mFrameMillis = 0;
        mCurrentTileIndex = pFrames[0];
        mAnimationRunning = true;
        mAnimationStarted = false;
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        if (!mAnimationRunning) {
            return;
        }
        IAnimationListener listener = mListener;
        if (!mAnimationStarted) {
            mAnimationStarted = true;
            if (listener != null) {
                listener.onAnimationStarted(this, mLoopCount);
            }
        }
        mFrameMillis += pSecondsElapsed * 1000;
        while (mAnimationRunning && mListener == listener && mFrameMillis >= mFrameDurations[mFrame]) {
            mFrameMillis -= mFrameDurations[mFrame];
            int oldFrame = mFrame;
            if (++mFrame == mFrames.length) {
                if (mRemainingLoopCount == 0) {
                    mFrame = oldFrame;
                    mAnimationRunning = false;
                    if (listener != null) {
                        listener.onAnimationFinished(this);
                    }
                    return;
                }
                if (mRemainingLoopCount > 0) {
                    mRemainingLoopCount--;
                }
                mFrame = 0;
                if (listener != null) {
                    listener.onAnimationLoopFinished(this, mRemainingLoopCount, mLoopCount);
                }
            }
            mCurrentTileIndex = mFrames[mFrame];
            if (listener != null) {
                listener.onAnimationFrameChanged(this, oldFrame, mFrame);
            }
        }
    }
}
