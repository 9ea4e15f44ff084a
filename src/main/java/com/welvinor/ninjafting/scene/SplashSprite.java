/*
 * Draws the splash image like a plain sprite but turns on OpenGL dithering each time before
 * drawing, which smooths colour banding on lower-depth displays.
 */
package com.welvinor.ninjafting.scene;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SplashSprite extends Sprite {
	
	final SplashScene splash;

	SplashSprite(SplashScene splashScene, final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		splash = splashScene;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {	
		// Superclass setup runs first, then dithering is enabled for this draw.
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}
}
