/*
 * Shows a black screen with the splash image centred and a loading caption just beneath it,
 * ignores the back key, and destroys both entities and itself on unload.
 */
package com.welvinor.ninjafting.scene;

import com.welvinor.ninjafting.scene2.BaseScene;
import com.welvinor.ninjafting.events.SceneType;
import com.welvinor.ninjafting.util.Utils;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.adt.color.Color;

public class LoadingScene extends BaseScene {
	
	/** Loading scene var.s */
	private Sprite loadingSprite;
	private Text loadingText;

	@Override
	public void init() {
		//make background black:)
		this.setBackground(new Background(Color.BLACK));
		loadingSprite = new Sprite(screenWidth / 2, screenHeight / 2, resources.splashRegion, vertexBufferManager);
		loadingText = new Text(screenWidth / 2, 0, resources.font, "LOADING...", vertexBufferManager);
		// Puts the caption's top edge on the sprite's bottom edge: with the sprite at y 240 and
		// 200 tall and a 40-high caption, y is 240 - 100 - 20 = 120.
		loadingText.setY(loadingSprite.getY()
				- loadingSprite.getHeight() / 2
				- loadingText.getHeight() / 2);
		attachChild(loadingText);
		attachChild(loadingSprite);
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_LOADING;
	}

	@Override
	public void unload() {
		Utils.destroyEntity(loadingSprite);
		Utils.destroyEntity(loadingText);
		Utils.destroyEntity(this);
	}

}
