/*
 * Created by a bomb TrapBox at the box's position; each hit goes to GameScene.hurt, so repeat hits
 * while the player blinks cost nothing.
 */
package com.welvinor.ninjafting.scene;

import com.welvinor.ninjafting.actor.ExplosionSprite;

/* A bomb's explosion, which hurts the player it touches */
class HurtingExplosion extends ExplosionSprite {

    final GameScene game;

    HurtingExplosion(GameScene gameScene, float x, float y) {
        super(gameScene.player, x, y, gameScene.textures[2], gameScene.vertexBufferManager);
        this.game = gameScene;
    }

    @Override
    public void onHit() {
        game.hurt(this);
    }
}
