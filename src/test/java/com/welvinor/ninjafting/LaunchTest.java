/*
 * Checks the first seconds after launch: landscape orientation and an 800x480 camera, the frame
 * rate counted by an update handler added to the engine, and the switch from the splash to the
 * menu, with the splash disposed and the engine showing the manager's scene.
 */
package com.welvinor.ninjafting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import com.welvinor.ninjafting.events.SceneType;
import com.welvinor.ninjafting.scene2.BaseScene;

import org.andengine.engine.handler.IUpdateHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /* landscape 800x480 at 60 frames a second, the splash for 2 s, then the menu with the splash disposed */
    @Test
    public void launchShowsSplashThenMenu() {
        GameDriver driver = new GameDriver();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, driver.activity.getRequestedOrientation());
        assertEquals(800, driver.activity.camera.getWidth(), 0);
        assertEquals(480, driver.activity.camera.getHeight(), 0);
        // A one-element array lets the anonymous handler change the count.
        int[] frames = new int[1];
        driver.activity.getEngine().registerUpdateHandler(new IUpdateHandler() {
            public void onUpdate(float pSecondsElapsed) { frames[0]++; }
            public void reset() { }
        });

        BaseScene splash = driver.scene();
        assertEquals(SceneType.SCENE_SPLASH, splash.getSceneType());
        // Up to 2 s the splash stays.
        driver.run(1.9f);
        assertEquals(SceneType.SCENE_SPLASH, driver.scene().getSceneType());
        // 1.9 s at 16 ms a frame gives about 118 frames, 62 a second, inside the 4 allowed either
        // way.
        assertTrue("about 60 frames a second, not " + frames[0] / 1.9f, Math.abs(frames[0] / 1.9f - 60) < 4);
        // 0.2 s more crosses the 2 s mark.
        driver.run(0.2f);
        assertEquals(SceneType.SCENE_MENU, driver.scene().getSceneType());
        assertTrue(splash.isDisposed());
        assertNotNull(driver.activity.getEngine().getScene());
        // The manager's active scene must be the one the engine updates and sends touches to.
        assertEquals(driver.scene(), driver.activity.getEngine().getScene());
    }
}
