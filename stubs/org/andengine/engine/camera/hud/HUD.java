// Stand-in for AndEngine's HUD: a scene in screen coordinates that the camera updates and that gets touches first.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
