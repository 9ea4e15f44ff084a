/*
 * Robolectric tests of whole flows between scenes: winning both maps, the game-over panel's
 * buttons, and pausing, resuming and leaving a map. They drive GameDriver with taps at the panels'
 * button positions and by running the clock, then check GameActivity.currentMap, the current scene
 * and which music plays. Scene switches pass through a loading scene, so each one is followed by
 * about a second of running.
 */
package com.welvinor.ninjafting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welvinor.ninjafting.actor.PlayerSprite;
import com.welvinor.ninjafting.actor.ResultMenuScene;
import com.welvinor.ninjafting.events.ResourceManager;
import com.welvinor.ninjafting.events.SceneType;
import com.welvinor.ninjafting.scene.GameScene;
import com.welvinor.ninjafting.scene.MainMenuScene;
import com.welvinor.ninjafting.scene2.BaseScene;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowTest {
    private final GameDriver driver = new GameDriver();
    private final ResourceManager res = ResourceManager.getInstance();

    /* Slashes the boss with the player put beside it until it is gone */
    private void killBoss(GameScene game) {
        IEntity boss = null;
        for (int i = 0; i < game.getChildCount(); i++) {
            // Keeps the last child that is a PlayerSprite, which BossSprite is; if none is found,
            // the loop below fails on null.
            if (game.getChildByIndex(i) instanceof PlayerSprite) {
                boss = game.getChildByIndex(i);
            }
        }
        for (int i = 0; i < 10 && boss.getParent() != null; i++) {
            // Before each slash the player goes 40 px left of and 8 px above the boss, converted
            // to metres; at most ten rounds run.
            game.player.body.setTransform((boss.getX() - 40) / 32f, (boss.getY() + 8) / 32f, 0);
            driver.run(1 / 60f);
            driver.tap(720, 70);
            driver.run(0.6f);
        }
    }

    /* map 1's boss killed: win panel, whose play starts map 2 (background2); map 2's boss: congratulations with victory music, its play after the animation starts map 1 */
    @Test
    public void winningBothMaps() {
        GameScene map1 = driver.startGame();
        killBoss(map1);
        assertTrue(map1.getChildScene() instanceof ResultMenuScene);
        assertFalse(res.background1Music.isPlaying());
        // On the win panel, 400,265 is play.
        driver.tap(400, 265);
        driver.run(1.1f);
        GameScene map2 = driver.game();
        assertNotSame(map1, map2);
        assertEquals(2, GameActivity.currentMap);
        assertTrue(res.background2Music.isPlaying());
        killBoss(map2);
        assertFalse(res.background2Music.isPlaying());
        assertTrue(res.victoryMusic.isPlaying());
        // A tap while the congratulations animation still runs changes nothing; after 13 s more,
        // the same tap starts a new map.
        driver.tap(340, 100);
        driver.run(1.1f);
        assertSame(map2, driver.scene());
        driver.run(13);
        driver.tap(340, 100);
        driver.run(1.1f);
        assertNotSame(map2, driver.scene());
        // Play on map 2 wraps round to map 1, and unload stops the victory music.
        assertEquals(1, GameActivity.currentMap);
        assertTrue(res.background1Music.isPlaying());
        assertFalse(res.victoryMusic.isPlaying());
    }

    /* falling off the map ends the game; the panel's back replays the map, its close goes through the loading scene to a fresh menu */
    @Test
    public void gameOverPanelButtons() {
        driver.run(2.1f);
        BaseScene menu = driver.scene();
        // From the menu, 700,200 starts the game.
        driver.tap(700, 200);
        driver.run(1.1f);
        GameScene game = driver.game();
        int die = res.dieSound.getPlayCount();
        // Body at x 20 m and y -2 m, which is 64 px below the map bottom, so the next frame ends
        // the game.
        game.player.body.setTransform(20, -2, 0);
        driver.run(0.1f);
        assertTrue(game.getChildScene() instanceof ResultMenuScene);
        assertEquals(die + 1, res.dieSound.getPlayCount());
        // Back: the loading scene comes at once and a fresh map after 1.1 s, while currentMap
        // stays 1.
        driver.tap(400, 265);
        assertEquals(SceneType.SCENE_LOADING, driver.scene().getSceneType());
        driver.run(1.1f);
        GameScene again = driver.game();
        assertNotSame(game, again);
        assertEquals(1, GameActivity.currentMap);
        // Placed at x 1590 px and 80 px up, then held right for a second, the player ends the game
        // again.
        again.player.body.setTransform(1590 / 32f, 2.5f, 0);
        driver.hold(140, 80, 1);
        assertTrue(again.getChildScene() instanceof ResultMenuScene);
        // 400,215 is close; it reaches a new MainMenuScene through the loading scene.
        driver.tap(400, 215);
        assertEquals(SceneType.SCENE_LOADING, driver.scene().getSceneType());
        driver.run(0.2f);
        assertTrue(driver.scene() instanceof MainMenuScene);
        assertNotSame(menu, driver.scene());
    }

    /* the map's music plays, stops while the app is left and plays again on return; Back goes through the loading scene to the menu, music off */
    @Test
    public void pauseResumeAndBack() {
        GameScene game = driver.startGame();
        assertTrue(res.background1Music.isPlaying());
        // Pausing the activity controller stops the map music; restart and resume start it again
        // on the same scene.
        driver.controller.pause();
        assertFalse(res.background1Music.isPlaying());
        driver.controller.stop().restart().start().resume();
        assertTrue(res.background1Music.isPlaying());
        assertSame(game, driver.scene());
        driver.back();
        assertEquals(SceneType.SCENE_LOADING, driver.scene().getSceneType());
        driver.run(0.2f);
        assertTrue(driver.scene() instanceof MainMenuScene);
        assertFalse(res.background1Music.isPlaying());
    }
}
