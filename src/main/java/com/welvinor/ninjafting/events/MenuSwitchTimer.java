/*
 * One-shot timer callback scheduled by SceneManager.switchToMenu: it unregisters its own handler,
 * re-uploads the menu atlas and installs a newly built MainMenuScene as both the manager's
 * menuScene and the active scene.
 */
package com.welvinor.ninjafting.events;

import com.welvinor.ninjafting.scene.MainMenuScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class MenuSwitchTimer implements ITimerCallback {

    final SceneManager manager;
    private final Engine engine;

    MenuSwitchTimer(SceneManager sceneManager, Engine engine) {
        this.manager = sceneManager;
        this.engine = engine;
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        engine.unregisterUpdateHandler(pTimerHandler);
        // Reloads the atlas built earlier by loadMenu instead of rebuilding it, so the menu
        // regions created at startup stay valid.
        ResourceManager.getInstance().loadMenuAtlas();
        manager.menuScene = new MainMenuScene();
        manager.setScene(manager.menuScene);
    }
}
