/*
 * When run, opens the app share flow with a fixed message through the menu's activity; the menu's
 * share item queues it.
 */
package com.welvinor.ninjafting.scene;

import com.welvinor.ninjafting.SceneCallback;
import com.welvinor.ninjafting.util.Utils;

class DifficultyMessageCallback implements SceneCallback {

	final MainMenuScene menu;

	DifficultyMessageCallback(MainMenuScene menuScene) {
		this.menu = menuScene;
	}

	@Override
	public void onReady() {
		Utils.shareApp("Experience ninja fighting game extremely difficult", menu.activity);
	}
}
