/*
 * When run, shows the exit dialog over the menu's activity; the menu's back handler queues it on
 * the UI thread.
 */
package com.welvinor.ninjafting.scene;

import com.welvinor.ninjafting.SceneCallback;
import com.welvinor.ninjafting.ads.ExitDialog;

class HelpDialogCallback implements SceneCallback {

	final MainMenuScene menu;

	HelpDialogCallback(MainMenuScene menuScene) {
		menu = menuScene;
	}

	@Override
	public void onReady() {
		new ExitDialog(menu.activity).show();
	}
	
}
