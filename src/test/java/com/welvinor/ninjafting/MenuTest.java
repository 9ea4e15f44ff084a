/*
 * Drives the main menu: Play through the loading scene into the current map, Share with and
 * without an installed Facebook app and a network, and the Help overlay. A map is told apart by
 * the start x of its first Enemy. Robolectric shadows provide the package manager, connectivity
 * and toasts, so the intent each Share tap starts can be read back.
 */
package com.welvinor.ninjafting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;

import com.welvinor.ninjafting.actor.Enemy;
import com.welvinor.ninjafting.events.ResourceManager;
import com.welvinor.ninjafting.events.SceneType;
import com.welvinor.ninjafting.scene.GameScene;
import com.welvinor.ninjafting.scene.MainMenuScene;

import java.lang.reflect.Field;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Scans children in order and returns the first Enemy's startX, or -1 when there is none,
     * which fails the map checks.
     */
    private static float firstEnemyX(GameScene game) {
        for (int i = 0; i < game.getChildCount(); i++) {
            if (game.getChildByIndex(i) instanceof Enemy) {
                return ((Enemy) game.getChildByIndex(i)).startX;
            }
        }
        return -1;
    }

    /* Play shows the loading scene, 1 s later map 1 (map3.tmx), or map 2 (map2.tmx); game assets load once */
    @Test
    public void playLoadsTheCurrentMap() {
        GameDriver driver = new GameDriver();
        driver.run(2.1f);
        driver.tap(700, 200);
        // The loading scene shows at once after Play.
        assertEquals(SceneType.SCENE_LOADING, driver.scene().getSceneType());
        driver.run(0.9f);
        assertEquals(SceneType.SCENE_LOADING, driver.scene().getSceneType());
        // 0.9 s still loading, 1.1 s in the game.
        driver.run(0.2f);
        // 982 is the first enemy's start x in map 1.
        assertEquals(982, firstEnemyX(driver.game()), 0.5f);
        // Kept to compare by identity after the second launch.
        Object textures = ResourceManager.getInstance().gameTextures;
        Object music = ResourceManager.getInstance().background1Music;

        driver = new GameDriver();
        // Only needs to be set before startGame's tap on Play, when the map is chosen.
        GameActivity.currentMap = 2;
        assertEquals(932, firstEnemyX(driver.startGame()), 0.5f);
        // The same objects: the second game reused the loaded assets instead of loading them
        // again.
        assertSame(textures, ResourceManager.getInstance().gameTextures);
        assertSame(music, ResourceManager.getInstance().background1Music);
    }

    /* Share goes to an installed Facebook app, else to sharer.php; offline it shows the toast */
    @Test
    public void shareItem() {
        GameDriver driver = new GameDriver();
        driver.run(2.1f);
        // (634, 120) is Share; with no app answering ACTION_SEND it opens the browser link.
        driver.tap(634, 120);
        Intent intent = shadowOf(driver.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("https://www.facebook.com/sharer/sharer.php?u="));

        ResolveInfo facebook = new ResolveInfo();
        facebook.activityInfo = new ActivityInfo();
        facebook.activityInfo.packageName = "com.facebook.katana";
        facebook.activityInfo.name = "ShareActivity";
        // Registering an app for plain-text ACTION_SEND makes the package manager report the
        // Facebook app as installed.
        shadowOf(driver.activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), facebook);
        driver.tap(634, 120);
        intent = shadowOf(driver.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("com.facebook.katana", intent.getPackage());

        ConnectivityManager connectivity = (ConnectivityManager) driver.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network counts as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        driver.tap(634, 120);
        // Nothing is started when offline; only the toast shows.
        assertNull(shadowOf(driver.activity).getNextStartedActivity());
        assertEquals("Please check again data connection", ShadowToast.getTextOfLatestToast());
    }

    /* the "Help" text toggles the help overlay, and a tap on the overlay hides it */
    @Test
    public void helpTextTogglesOverlay() throws Exception {
        GameDriver driver = new GameDriver();
        driver.run(2.1f);
        Field field = MainMenuScene.class.getDeclaredField("helpOverlay");
        field.setAccessible(true);
        // The private overlay is read through reflection.
        IEntity overlay = (IEntity) field.get(driver.scene());
        assertFalse(overlay.isVisible());
        // (44, 10) is the Help text, near the bottom left.
        driver.tap(44, 10);
        assertTrue(overlay.isVisible());
        driver.tap(44, 10);
        assertFalse(overlay.isVisible());
        driver.tap(44, 10);
        // (400, 240) is the centre of the 800x480 screen.
        driver.tap(400, 240);
        assertFalse(overlay.isVisible());
    }
}
