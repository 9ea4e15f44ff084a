/*
 * One-shot timer callback that runs after SceneManager.switchToGame has put the loading scene up.
 * It removes its own handler, loads the map for GameActivity.currentMap and then the game textures
 * and audio. It then builds a fresh GameScene, stores it in the manager's package-visible
 * gameScene field and makes it the active scene.
 */
package com.welvinor.ninjafting.events;

import com.welvinor.ninjafting.GameActivity;
import com.welvinor.ninjafting.scene.GameScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class GameSwitchTimer implements ITimerCallback {

    final SceneManager manager;
    private final Engine engine;

    GameSwitchTimer(SceneManager sceneManager, Engine engine) {
        this.manager = sceneManager;
        this.engine = engine;
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        engine.unregisterUpdateHandler(pTimerHandler);
        ResourceManager.getInstance().loadLevelMap(GameActivity.currentMap);
        ResourceManager.getInstance().loadGame();
        manager.gameScene = new GameScene();
        manager.setScene(manager.gameScene);
    }
}
