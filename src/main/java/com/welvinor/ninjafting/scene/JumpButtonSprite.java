package com.welvinor.ninjafting.scene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class JumpButtonSprite extends AnimatedSprite {

	final GameScene game;

	JumpButtonSprite(GameScene gameScene, final float pX, final float pY, final ITiledTextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.game = gameScene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		boolean handled = true;
		if (pSceneTouchEvent.isActionDown()) {
			// Each dart costs one point, so throwing is refused at zero score. The point is taken
			// and the button animates only when the throw succeeds.
			if (game.score > 0) {				
				if (game.player.throwProjectile(game,
						game.camera, 
						game.textures[21], 
						game.vertexBufferManager)) {
				    this.animate(new long[]{100, 100}, new int[]{1, 0}, false);
				    game.changeScore(-1);
				}
			}
		} else handled = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		return handled;
	}
}
