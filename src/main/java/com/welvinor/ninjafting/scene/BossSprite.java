/*
 * Turns a map's boss object into a PlayerSprite that borrows the scene's textures, buffer manager,
 * camera and player; its death calls GameScene.win, which ends the map and opens the result panel.
 */
package com.welvinor.ninjafting.scene;

import com.welvinor.ninjafting.actor.PlayerSprite;

/* The boss at the end of a map; its death wins the map */
class BossSprite extends PlayerSprite {

    final GameScene game;

    BossSprite(GameScene gameScene, int health, float x, float y) {
        super(health, x, y, gameScene.textures[3], gameScene.textures[8], gameScene.textures[0],
                gameScene.vertexBufferManager, gameScene.camera, gameScene.player, gameScene);
        this.game = gameScene;
    }

    @Override
    public void onDeath() {
        game.win();
    }
}
