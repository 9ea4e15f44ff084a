/*
 * Timer callback for the splash delay set in GameActivity.onPopulateScene: it unregisters its own
 * handler so it fires only once, then asks SceneManager to build the menu and loading scenes.
 */
package com.welvinor.ninjafting;

import com.welvinor.ninjafting.events.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class StartGameTimer implements ITimerCallback {
    
    final GameActivity activity;

    StartGameTimer(GameActivity act) {
        this.activity = act;
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        activity.getEngine().unregisterUpdateHandler(pTimerHandler);
        SceneManager.getInstance().initScenes();
    }
}
