/*
 * Robolectric tests of enemy behaviour in a freshly started game, driven frame by frame at 1/60 s.
 * Unlike ControlsTest's version, placePlayer runs no frame, so callers run the scene themselves.
 * The enemy and the boss are found by their start x, 982 and 1480.
 */
package com.welvinor.ninjafting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welvinor.ninjafting.actor.Dart;
import com.welvinor.ninjafting.actor.Enemy;
import com.welvinor.ninjafting.actor.ResultMenuScene;
import com.welvinor.ninjafting.events.ResourceManager;
import com.welvinor.ninjafting.scene.GameScene;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnemyTest {
    private GameDriver driver;
    private GameScene game;

    @Before
    public void startGame() {
        driver = new GameDriver();
        game = driver.startGame();
    }

    private void placePlayer(float x, float y) {
        game.player.body.setTransform(x / 32f, y / 32f, 0);
        game.player.body.setLinearVelocity(0, 0);
    }

    /* far from the camera an enemy patrols 70 px left of its start; near, it fires darts aimed at the player; two hits kill it (die_sold, removed, a point) */
    @Test
    public void enemyPatrolsAttacksAndDies() {
        Enemy enemy = (Enemy) ControlsTest.find(game, 982);
        float min = 982, max = 0;
        // 150 frames are 2.5 s; the player stays far off, and no dart may appear meanwhile.
        for (int i = 0; i < 150; i++) {
            driver.run(1 / 60f);
            min = Math.min(min, enemy.getX());
            max = Math.max(max, enemy.getX());
            assertTrue(game.enemies.isEmpty());
        }
        // The patrol spans x 912 to 982, which is 70 px.
        assertEquals(912, min, 1);
        assertEquals(982, max, 1);

        placePlayer(640, 200);
        driver.run(0.3f);
        // Waits up to 120 frames, two seconds, for the first dart.
        for (int i = 0; i < 120 && game.enemies.isEmpty(); i++) {
            driver.run(1 / 60f);
        }
        Dart dart = game.enemies.get(0);
        float x = dart.getX(), y = dart.getY();
        driver.run(1 / 60f);
        assertTrue(dart.getX() < x);
        // The dart's slope since spawning must match the slope from its spawn point to the player
        // within 0.02, so it flies straight at the player.
        assertEquals((game.player.getY() - y) / (game.player.getX() - x), (dart.getY() - y) / (dart.getX() - x), 0.02);

        int dieSold = ResourceManager.getInstance().dieSoldSound.getPlayCount();
        // Two rounds of placing, settling, slashing and a 0.6 s wait, one round per health point.
        for (int hit = 2; hit > 0; hit--) {
            placePlayer(900, 66);
            driver.run(0.05f);
            driver.tap(720, 70);
            driver.run(0.6f);
        }
        assertEquals(dieSold + 1, ResourceManager.getInstance().dieSoldSound.getPlayCount());
        assertNull(enemy.getParent());
        // One point from ScoringEnemy's death.
        assertEquals(1, game.score);
    }

    /* the boss jumps as it patrols and lands where it started, flickers when hit, and its death wins the map */
    @Test
    public void bossJumpsFlickersAndWins() {
        Enemy boss = (Enemy) ControlsTest.find(game, 1480);
        float high = 0, low = 480;
        // 360 frames are 6 s; low is taken only over the last 60 frames.
        for (int i = 0; i < 360; i++) {
            driver.run(1 / 60f);
            high = Math.max(high, boss.getY());
            low = i < 300 ? low : Math.min(low, boss.getY());
        }
        assertTrue(high > 200);
        // Landing at y 72 within 0.5 px means the boss comes down where it started.
        assertEquals(72, low, 0.5);

        // Whenever the boss lands, the player slashes it and goes back out of the enemies' reach
        boolean hidden = false;
        for (int i = 0; i < 300 && boss.getParent() != null; i++) {
            driver.run(1 / 60f);
            // Becomes true if the boss is ever invisible while alive, which is the flicker.
            hidden |= !boss.isVisible() && !boss.dead;
            // y below 73 means the boss has landed; the player stands 60 px left of the boss's
            // start for one frame of slashing, then goes back to x 150.
            if (boss.getY() < 73 && !boss.dead) {
                placePlayer(1420, 66);
                driver.tap(720, 70);
                driver.run(1 / 60f);
                placePlayer(150, 66);
            }
        }
        assertTrue(hidden);
        assertNull(boss.getParent());
        assertTrue(game.getChildScene() instanceof ResultMenuScene);
        assertFalse(ResourceManager.getInstance().background1Music.isPlaying());
    }
}
