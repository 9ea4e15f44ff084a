package com.welvinor.ninjafting.events;

/* Type of Scene */

public enum SceneType {
    /**
     * Returned by each scene's getSceneType and stored by SceneManager.setScene.
     */
    SCENE_SPLASH,
    SCENE_MENU,
    SCENE_GAME,
    SCENE_LOADING
}
