/*
 * Eager singleton that decides which BaseScene the engine shows. createScene provides the splash,
 * and initScenes replaces it with the menu and builds the loading scene. switchToGame and
 * switchToMenu first show the loading scene, then hand the heavy loading to one-shot timers that
 * install the new scene. setScene keeps the engine's scene, activeScene and sceneType in step.
 */
package com.welvinor.ninjafting.events;

import com.welvinor.ninjafting.scene.LoadingScene;
import com.welvinor.ninjafting.scene.MainMenuScene;
import com.welvinor.ninjafting.scene.SplashScene;
import com.welvinor.ninjafting.scene2.BaseScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;

/* Singleton class to manage Scene */

public class SceneManager {

    BaseScene menuScene;
    BaseScene gameScene;
    private BaseScene loadingScene;

    private SceneType sceneType = SceneType.SCENE_SPLASH;
    private BaseScene activeScene;
    private BaseScene currentScene;
    /**
     * Copied from ResourceManager when this class loads, so ResourceManager.init must have run
     * before the first getInstance call.
     */
    private Engine engine = ResourceManager.getInstance().engine;

    private static final SceneManager instance = new SceneManager();

    public static SceneManager getInstance() {
        return instance;
    }

    /**
     * Works on currentScene, which only createScene sets, to the splash.
     */
    private void disposeCurrentScene() {
        ResourceManager.getInstance().releaseResources();
        currentScene.unload();
        currentScene = null;

    }

    public void setScene(BaseScene scene) {
        this.engine.setScene(scene);
        this.activeScene = scene;
        this.sceneType = scene.getSceneType();
    }

    public void switchToMenu(Engine engine) {
        // The loading scene is shown first and the menu work waits 0.1 s, so the loading scene can
        // be drawn before loading starts.
        SceneManager.getInstance().setScene(loadingScene);
        gameScene.unload();
        ResourceManager.getInstance().releaseGame();
        engine.registerUpdateHandler(new TimerHandler(0.1f,
                new MenuSwitchTimer(this, engine)));
    }  
 
    public void createScene(final OnCreateSceneCallback pOnCreateSceneCallback) {
        ResourceManager.getInstance().loadSplash();
        // Set directly rather than through setScene, so sceneType keeps its initial SCENE_SPLASH
        // value.
        currentScene = new SplashScene();
        activeScene = currentScene;
        pOnCreateSceneCallback.onCreateSceneFinished(currentScene);
    }
    
    public BaseScene getActiveScene() {
        return this.activeScene;
    }
    
    public void switchToGame(Engine engine) {
        SceneManager.getInstance().setScene(loadingScene);
        // After one second, GameSwitchTimer loads the level and installs a new GameScene.
        engine.registerUpdateHandler(new TimerHandler(1f,
                new GameSwitchTimer(this, engine)));
    }
    

    public  void initScenes() {
        ResourceManager.getInstance().loadMenu();
        menuScene = new MainMenuScene();       
        loadingScene = new LoadingScene();
        
        SceneManager.getInstance().setScene(menuScene);
        // Runs after the menu is shown and disposes the splash that currentScene still holds.
        disposeCurrentScene();
    }

   
}
