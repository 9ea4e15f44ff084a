/*
 * Adapts ResultMenuScene to a GameScene: the constructor chosen decides the panel kind, both pass
 * the shared resource manager, camera, textures and buffer manager, and every button press goes on
 * to GameScene.onOptionChosen.
 */
package com.welvinor.ninjafting.scene;

import com.welvinor.ninjafting.actor.ResultMenuScene;
import com.welvinor.ninjafting.events.ResourceManager;

/* The end-of-map panel; its buttons go back to the game scene */
class GameResultMenu extends ResultMenuScene {

    final GameScene game;

    /* The win (play, close) or game-over (back, close) panel */
    GameResultMenu(GameScene gameScene, boolean isWin) {
        super(isWin, ResourceManager.getInstance(), gameScene.camera, gameScene.textures, gameScene.vertexBufferManager);
        this.game = gameScene;
    }

    /* The congratulations panel after the last map */
    GameResultMenu(GameScene gameScene) {
        super(ResourceManager.getInstance(), gameScene.camera, gameScene.textures, gameScene.vertexBufferManager);
        this.game = gameScene;
    }

    @Override
    public void onOptionChosen(int buttonID) {
        // IDs pass through unchanged, so GameScene alone decides between menu, replay and next
        // map.
        game.onOptionChosen(buttonID);
    }
}
