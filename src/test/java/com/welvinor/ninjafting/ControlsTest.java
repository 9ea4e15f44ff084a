/*
 * Robolectric tests that press the HUD controls through GameDriver and watch the player, enemies
 * and score. Each test starts a fresh game and runs it for a second first. placePlayer moves the
 * physics body and lets the scene catch up, and find looks an enemy up by its start x. Taps hit
 * the HUD button positions: 720,70 attacks, 620,70 jumps and 720,170 throws a dart.
 */
package com.welvinor.ninjafting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.welvinor.ninjafting.actor.Enemy;
import com.welvinor.ninjafting.actor.PlayerSprite2;
import com.welvinor.ninjafting.events.ResourceManager;
import com.welvinor.ninjafting.scene.GameScene;

import org.andengine.entity.IEntity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    private GameDriver driver;
    private GameScene game;
    private PlayerSprite2 player;
    private final ResourceManager res = ResourceManager.getInstance();

    @Before
    public void startGame() {
        driver = new GameDriver();
        game = driver.startGame();
        player = game.player;
        driver.run(1);
    }

    private void placePlayer(float x) {
        // Box2d positions are in metres at 32 px each, so x 900 becomes 28.125 m and y 66 becomes
        // 2.0625 m.
        player.body.setTransform(x / 32f, 66 / 32f, 0);
        player.body.setLinearVelocity(0, 0);
        // Zeroing the velocity and running 0.05 s lets the sprite follow the moved body before
        // anything is checked.
        driver.run(0.05f);
    }

    /* the stick moves the player right or left, running and facing that way; released, it stops and idles; air animation */
    @Test
    public void stickMovesAndTurnsPlayer() {
        float x = player.getX();
        // 60 px right of the stick's centre at (80, 80).
        driver.touch(MotionEvent.ACTION_DOWN, 140, 80);
        driver.run(0.5f);
        assertTrue(player.getX() > x + 50);
        assertFalse(player.facingLeft || player.isFlippedHorizontal());
        assertEquals(2, player.animState);
        driver.touch(MotionEvent.ACTION_UP, 140, 80);
        // The 0.1 s after release lets the player stop before x is read again; after that it may
        // drift at most 1 px.
        driver.run(0.1f);
        x = player.getX();
        driver.run(0.3f);
        assertEquals(x, player.getX(), 1);
        assertEquals(1, player.animState);
        // 60 px left of the stick's centre.
        driver.hold(20, 80, 0.5f);
        assertTrue(player.facingLeft && player.isFlippedHorizontal());
        assertTrue(player.getX() < x - 50);
        // the air animation while the stick is held through a jump, running again on landing
        driver.tap(620, 70);
        driver.touch(MotionEvent.ACTION_DOWN, 140, 80);
        driver.run(0.2f);
        assertEquals(3, player.animState);
        driver.run(1.5f);
        assertEquals(2, player.animState);
        driver.touch(MotionEvent.ACTION_UP, 140, 80);
    }

    /* Attack slashes (sound, animation, visible slash) and hits an enemy once per slash; the second one kills it */
    @Test
    public void attackHitsEnemyOncePerSlash() {
        // The enemy that starts at x 982; a player placed at 900 stands 82 px to its left, within
        // slash reach.
        Enemy enemy = (Enemy) find(game, 982);
        placePlayer(900);
        int cuts = res.cutSound.getPlayCount();
        driver.tap(720, 70);
        // The cut sound and the visible slash come with the tap itself, before any frame runs.
        assertEquals(cuts + 1, res.cutSound.getPlayCount());
        assertEquals(5, player.animState);
        assertTrue(player.slashSprite.isVisible());
        driver.run(0.5f);
        // Half a second with the slash showing costs the enemy only one health point.
        assertEquals(1, enemy.health);
        assertFalse(enemy.dead);
        driver.run(0.1f);
        assertFalse(player.slashSprite.isVisible());
        placePlayer(900);
        driver.tap(720, 70);
        driver.run(0.1f);
        assertTrue(enemy.dead);
    }

    /* Jump jumps from the ground and once more in the air; a third press in the air does nothing */
    @Test
    public void jumpButtonJumpsTwice() {
        int jumps = res.jumpSound.getPlayCount();
        driver.tap(620, 70);
        // The jump sets vertical speed to exactly 19 at the tap, whatever it was before.
        assertEquals(19, player.body.getLinearVelocity().y, 0.01);
        driver.run(0.3f);
        assertTrue(player.getY() > 150);
        driver.tap(620, 70);
        assertEquals(19, player.body.getLinearVelocity().y, 0.01);
        driver.run(0.2f);
        float vy = player.body.getLinearVelocity().y;
        driver.tap(620, 70);
        // A delta of 0: the third press leaves the falling speed untouched, and only two jump
        // sounds play.
        assertEquals(vy, player.body.getLinearVelocity().y, 0);
        assertEquals(jumps + 2, res.jumpSound.getPlayCount());
    }

    /* Dart is refused at score 0; with points it throws a dart for a point; a dart hits an enemy, a miss leaves the camera */
    @Test
    public void dartButtonNeedsPointsAndHits() {
        driver.tap(720, 170);
        assertEquals(0, game.score);
        assertTrue(player.projectiles.isEmpty());
        placePlayer(260);
        driver.tap(720, 70);
        driver.run(1.2f);
        // Five points match what TrapBox gives for an item other than the bomb or life, so the
        // slash near x 260 broke such a box.
        assertEquals(5, game.score);
        driver.tap(720, 170);
        assertEquals(4, game.score);
        IEntity miss = player.projectiles.get(0);
        assertEquals(game, miss.getParent());
        driver.run(1);
        // A dart that hits nothing has left the scene within a second, and the player's
        // projectiles list is empty again.
        assertNull(miss.getParent());
        assertTrue(player.projectiles.isEmpty());
        Enemy enemy = (Enemy) find(game, 982);
        placePlayer(700);
        driver.tap(720, 170);
        IEntity hit = player.projectiles.get(0);
        driver.run(0.5f);
        assertEquals(1, enemy.health);
        assertNull(hit.getParent());
        // The enemy is hit but not killed, so no point comes back, and the second dart's cost
        // leaves 3.
        assertEquals(3, game.score);
    }

    /**
     * Compares startX exactly and returns null when no Enemy child matches.
     */
    static IEntity find(GameScene game, float startX) {
        for (int i = 0; i < game.getChildCount(); i++) {
            IEntity child = game.getChildByIndex(i);
            if (child instanceof Enemy && ((Enemy) child).startX == startX) {
                return child;
            }
        }
        return null;
    }
}
