/*
 * Turns the press of a second on-screen action button into the player's jump input plus a brief
 * two-frame animation; other touch actions fall through to default sprite handling.
 */
package com.welvinor.ninjafting.scene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SecondActionButtonSprite extends AnimatedSprite {

	final GameScene game;

	SecondActionButtonSprite(GameScene gameScene, final float pX, final float pY, final ITiledTextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.game = gameScene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		boolean handled = true;
		if (pSceneTouchEvent.isActionDown()) {
		    // Tile 1 for 100 ms, then tile 0 for 100 ms, without looping, so the button settles
		    // back on tile 0.
		    this.animate(new long[]{100, 100}, new int[]{1, 0}, false);
			game.player.handleJumpInput();
		} else handled = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		return handled;
	}
}
