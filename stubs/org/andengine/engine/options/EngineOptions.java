// Stand-in for AndEngine's EngineOptions: camera, orientation and the audio, touch and wake-lock choices.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
    public static class AudioOptions {
        public AudioOptions setNeedsMusic(boolean pNeedsMusic) { return this; }
        public AudioOptions setNeedsSound(boolean pNeedsSound) { return this; }
    }

    public static class TouchOptions {
        public TouchOptions setNeedsMultiTouch(boolean pNeedsMultiTouch) { return this; }
    }

    private final ScreenOrientation mScreenOrientation;
    private final Camera mCamera;
    private final AudioOptions mAudioOptions = new AudioOptions();
    private final TouchOptions mTouchOptions = new TouchOptions();

    /**
     * pFullscreen and pResolutionPolicy are dropped, and the audio, touch and wake-lock setters
     * store nothing in this stub, unlike AndEngine, which keeps them all for the engine.
     */
    public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
        mScreenOrientation = pScreenOrientation;
        mCamera = pCamera;
    }

    public ScreenOrientation getScreenOrientation() { return mScreenOrientation; }
    public Camera getCamera() { return mCamera; }
    public AudioOptions getAudioOptions() { return mAudioOptions; }
    public TouchOptions getTouchOptions() { return mTouchOptions; }
    public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) { }
}
