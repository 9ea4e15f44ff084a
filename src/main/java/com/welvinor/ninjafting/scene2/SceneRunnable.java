/*
 * Runnable posted by BaseScene.runOnUi that calls the callback's onReady on the UI thread, and
 * does nothing when the callback is null.
 */
package com.welvinor.ninjafting.scene2;

import com.welvinor.ninjafting.SceneCallback;

class SceneRunnable implements Runnable {

    private final SceneCallback callback;
    final BaseScene scene;

    SceneRunnable(BaseScene scn, SceneCallback cb) {
        this.scene = scn;
        this.callback = cb;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onReady();
        }
    }
}
