/*
 * Extends TrapSprite so that removing a box first applies its item to the scene, then lets
 * TrapSprite remove it.
 */
package com.welvinor.ninjafting.scene;

import com.welvinor.ninjafting.actor.TrapSprite;
import com.welvinor.ninjafting.events.SoundPlayer;

/**
 * A trap box whose item takes effect when it goes: the bomb (2) explodes, the life (1) comes back,
 * any other item is worth five points.
 */
class TrapBox extends TrapSprite {

    final GameScene game;

    TrapBox(GameScene gameScene, int item, float x, float y) {
        super(item, x, y, gameScene.textures, gameScene.vertexBufferManager);
        this.game = gameScene;
    }

    @Override
    public void removeSelf(int trapType) {
        if (trapType == 2) {
            SoundPlayer.playBoom();
            // Attached to the scene rather than the box, so the explosion outlives the box that
            // super.removeSelf removes.
            game.attachChild(new HurtingExplosion(game, getX(), getY()));
        } else if (trapType == 1) {
            game.gainLife();
        } else {
            game.changeScore(5);
        }
        super.removeSelf(trapType);
    }
}
