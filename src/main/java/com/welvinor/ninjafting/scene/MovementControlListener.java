package com.welvinor.ninjafting.scene;

import org.andengine.engine.camera.hud.controls.AnalogOnScreenControl;
import org.andengine.engine.camera.hud.controls.AnalogOnScreenControl.IAnalogOnScreenControlListener;
import org.andengine.engine.camera.hud.controls.BaseOnScreenControl;

class MovementControlListener implements IAnalogOnScreenControlListener {

	final GameScene game;
	
	MovementControlListener(GameScene gameScene) {
		this.game = gameScene;
	}
	
	@Override
	public void onControlChange(BaseOnScreenControl pBaseOnScreenControl,
			float pValueX, float pValueY) {
		
        // A centred stick passes Y through unchanged; any sideways tilt snaps X to 1 or -1 and
        // rounds Y, so (0.4, 0.6) becomes moveHorizontally(1, 1).
        if (pValueX == 0) game.player.moveHorizontally(0f, pValueY);
        else game.player.moveHorizontally(pValueX > 0 ? 1 : -1, Math.round(pValueY));

	}

	@Override
	public void onControlClick(AnalogOnScreenControl pAnalogOnScreenControl) {}

}
