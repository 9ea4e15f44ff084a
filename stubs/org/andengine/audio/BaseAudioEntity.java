// Stand-in for AndEngine's BaseAudioEntity: keeps play, stop and looping state; no sound is made.
package org.andengine.audio;

public class BaseAudioEntity {
    private boolean mPlaying, mLooping;
    private int mPlayCount;

    public void play() {
        // Stays true until stop; AndEngine music ends unless looping.
        mPlaying = true;
        mPlayCount++;
    }

    public void stop() { mPlaying = false; }
    public boolean isPlaying() { return mPlaying; }
    public void setLooping(boolean pLooping) { mLooping = pLooping; }
    public boolean isLooping() { return mLooping; }
    public int getPlayCount() { return mPlayCount; }
}
