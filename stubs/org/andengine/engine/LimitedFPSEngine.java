// Stand-in for AndEngine's LimitedFPSEngine: an Engine whose frames come at the given rate.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
    public LimitedFPSEngine(EngineOptions pEngineOptions, int pFramesPerSecond) {
        super(pEngineOptions);
        mFrameMillis = 1000 / pFramesPerSecond;
    }
}
