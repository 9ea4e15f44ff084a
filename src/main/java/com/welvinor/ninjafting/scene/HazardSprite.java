/*
 * Wraps PatrolSprite for a map's patrol object and passes on its drop flag; each hit goes to
 * GameScene.hurt, which ignores it while the player blinks.
 */
package com.welvinor.ninjafting.scene;

import com.welvinor.ninjafting.actor.PatrolSprite;

/* A moving patrol sprite, which hurts the player it touches */
class HazardSprite extends PatrolSprite {

    final GameScene game;

    HazardSprite(GameScene gameScene, boolean isToppingDrop, float x, float y) {
        super(gameScene.player, isToppingDrop, x, y, gameScene.textures[12], gameScene.vertexBufferManager);
        this.game = gameScene;
    }

    @Override
    public void onHit() {
        game.hurt(this);
    }
}
