/*
 * Shows the splash image centred on the screen, ignores the back key, and destroys the sprite and
 * itself on unload.
 */
package com.welvinor.ninjafting.scene;

import com.welvinor.ninjafting.GameActivity;
import com.welvinor.ninjafting.scene2.BaseScene;
import com.welvinor.ninjafting.events.SceneType;
import com.welvinor.ninjafting.util.Utils;

import org.andengine.entity.sprite.Sprite;

public class SplashScene extends BaseScene {
	
	/** Splash scene variables */
	private Sprite splashSprite;
	
	@Override
	public void init() {
		// Kept ahead of the sprite, which reads the splash region from the same resources object.
		resources.loadSplash();
		splashSprite = new SplashSprite(this,
				GameActivity.screenWidth/2, GameActivity.screenHeight/2,
				resources.splashRegion, vertexBufferManager);
		attachChild(splashSprite);		
	}

	@Override
	public void onBackPressed() {}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void unload() {
		Utils.destroyEntity(splashSprite);
		Utils.destroyEntity(this);
	}
}
