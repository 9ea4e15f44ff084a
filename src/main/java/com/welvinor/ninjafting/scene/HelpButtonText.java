/*
 * Makes a text label act as a main-menu button that toggles the help overlay, so one tap shows it
 * and the next tap hides it.
 */
package com.welvinor.ninjafting.scene;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class HelpButtonText extends Text {

	final MainMenuScene menu;

	HelpButtonText(MainMenuScene mainMenuScene,
			final float pX, final float pY, final IFont pFont, final CharSequence pText,
			final int pCharactersMaximum,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		
		super(pX, pY, pFont, pText, pCharactersMaximum, pVertexBufferObjectManager);
		this.menu = mainMenuScene;
	}

	@Override
	 public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		 
		 boolean handled = true;
		 if (pSceneTouchEvent.isActionDown()) {
			 // Acts only on the press, so lifting the finger does not toggle the overlay a second
			 // time within the same tap.
			 menu.helpOverlay.setVisible(!menu.helpOverlay.isVisible());
		 } else handled = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		 return handled;
	}
}
