/*
 * Builds an Enemy from a map's enemy object with the scene's shared textures, camera and player;
 * its death adds one point through changeScore, which also refreshes the HUD.
 */
package com.welvinor.ninjafting.scene;

import com.welvinor.ninjafting.actor.Enemy;

/* An enemy whose death is worth one point */
class ScoringEnemy extends Enemy {

    final GameScene game;

    ScoringEnemy(GameScene gameScene, int health, float x, float y) {
        super(health, x, y, gameScene.textures[20], gameScene.textures[8], gameScene.textures[0],
                gameScene.vertexBufferManager, gameScene.camera, gameScene.player, gameScene);
        this.game = gameScene;
    }

    @Override
    public void onDeath() {
        game.changeScore(1);
    }
}
