/*
 * A help image that hides itself when pressed; the Help text button is what shows it again, and
 * other touch actions fall through to default handling.
 */
package com.welvinor.ninjafting.scene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class HelpOverlaySprite extends Sprite {

	final MainMenuScene menu;

	HelpOverlaySprite(MainMenuScene menuScene,
			final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager vertexBufferObjectManager) {
		
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		menu = menuScene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		boolean handled = true;
		if (pSceneTouchEvent.isActionDown()) {
			// Only visibility changes; the sprite stays attached and registered for touch.
			this.setVisible(false);
		} else handled = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		return handled;
	}
}
