/*
 * Plays the game scene by moving the player body straight to chosen spots and checks what the
 * map's hazards do: trap boxes that a slash opens, a platform with enemy darts, and a falling
 * hazard whose third hit ends the game. Each test gets a fresh driver that its field initialisers
 * have already brought into the game scene. Sounds are checked as differences from the play count
 * read at the start, so plays by earlier tests do not matter.
 */
package com.welvinor.ninjafting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welvinor.ninjafting.actor.PatrolSprite;
import com.welvinor.ninjafting.actor.ResultMenuScene;
import com.welvinor.ninjafting.events.ResourceManager;
import com.welvinor.ninjafting.scene.GameScene;

import java.util.function.BooleanSupplier;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HazardTest {
    private final GameDriver driver = new GameDriver();
    private final GameScene game = driver.startGame();
    private final ResourceManager res = ResourceManager.getInstance();

    private void place(float x, float y) {
        // The body takes metres at 32 pixels to one, and angle 0: place(200, 80) sets (6.25, 2.5).
        // One frame then lets the sprite follow.
        game.player.body.setTransform(x / 32f, y / 32f, 0);
        driver.run(1 / 60f);
    }

    private void runUntil(BooleanSupplier done) {
        // Gives up after 600 frames, about 10 s at 16 ms each, without failing; the assertions
        // that follow catch a condition that never came.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            driver.run(1 / 60f);
        }
    }

    private void slashAt(float x) {
        place(x, 80);
        // A short settle before the slash, so the move has taken effect.
        driver.run(0.1f);
        // (720, 70) is the spot tapped to slash in every test here.
        driver.tap(720, 70);
        driver.run(0.7f);
    }

    /* a slash opens the box it reaches, from beside it too; once open its item is collected (eat) by touching it: 5 points, a life (revival); the bomb pulses 1 s, explodes (boom) and hurts */
    @Test
    public void trapBoxesGiveTheirItems() {
        int eat = res.eatItemSound.getPlayCount(), revival = res.revivalSound.getPlayCount(), boom = res.boomSound.getPlayCount();
        place(200, 80);
        driver.run(1);
        driver.tap(720, 70);
        driver.run(0.7f);
        // The first slash at x 200 only opens the box; the score stays 0 until the player walks
        // into the item at x 240.
        assertEquals(0, game.score);
        place(240, 80);
        driver.run(0.1f);
        assertEquals(5, game.score);
        assertEquals(eat + 1, res.eatItemSound.getPlayCount());
        // Here the item is eaten without a second place call, so it is reached from where the
        // player slashed.
        slashAt(340);
        assertEquals(eat + 2, res.eatItemSound.getPlayCount());
        assertEquals(revival + 1, res.revivalSound.getPlayCount());
        slashAt(420);
        // 0.7 + 0.2 = 0.9 s after the slash there is no boom yet; at 1.1 s the bomb has gone off,
        // after its 1 s pulse.
        driver.run(0.2f);
        assertEquals(boom, res.boomSound.getPlayCount());
        assertFalse(game.player.blinking);
        driver.run(0.2f);
        assertEquals(boom + 1, res.boomSound.getPlayCount());
        assertTrue(game.player.blinking);
        // The bomb adds no eat sound and no score.
        assertEquals(eat + 2, res.eatItemSound.getPlayCount());
        assertEquals(5, game.score);
    }

    /* the player jumps up through the platform onto it; a slash cuts an enemy dart; a dart reaching the player hurts and knocks it back, the two after it hit during the blink and cost nothing */
    @Test
    public void platformAndEnemyDarts() {
        int cut = res.cutDarkSound.getPlayCount();
        place(640, 80);
        driver.run(0.3f);
        // (620, 70) is the jump spot; 0.8 s later the player stands on the platform, about y
        // 192.5.
        driver.tap(620, 70);
        driver.run(0.8f);
        assertEquals(192.5, game.player.getY(), 1);
        assertTrue(Math.abs(game.player.getX() - 640) < 80);
        // Waits for the first dart to come within x 760 before slashing, so the slash can reach
        // it.
        runUntil(() -> !game.enemies.isEmpty() && game.enemies.get(0).getX() < 760);
        driver.tap(720, 70);
        runUntil(game.enemies::isEmpty);
        assertEquals(cut + 1, res.cutDarkSound.getPlayCount());
        assertFalse(game.player.blinking);
        // Away from the slash spot, so the next dart reaches the player uncut.
        place(1100, 80);
        runUntil(() -> game.player.blinking);
        // Negative x velocity: the knockback pushes the player left.
        assertTrue(game.player.body.getLinearVelocity().x < 0);
        runUntil(game.enemies::isEmpty);
        // No child scene, so one hurt does not end the game; the unchanged cut count shows that no
        // later dart was slashed.
        assertNull(game.getChildScene());
        assertEquals(cut + 1, res.cutDarkSound.getPlayCount());
    }

    /* Keeps the player 20 px right of the falling hazard for 10 frames once it is in view */
    private void meetHazard() {
        IEntity hazard = null;
        // Keeps the last PatrolSprite child; with none, hazard stays null and runUntil throws
        // NullPointerException.
        for (int i = 0; i < game.getChildCount(); i++) {
            if (game.getChildByIndex(i) instanceof PatrolSprite) {
                hazard = game.getChildByIndex(i);
            }
        }
        // An effectively final copy, as the lambdas need.
        IEntity h = hazard;
        // Waits until the hazard is between y 100 and 300, in reach of the player.
        runUntil(() -> h.getY() > 100 && h.getY() < 300);
        for (int i = 0; i < 10; i++) {
            // Placing again every frame keeps the player beside the moving hazard.
            place(h.getX() + 20, h.getY());
        }
    }

    /* the hazard hurts: flash, blink (no harm meanwhile), knockback; the third hurt: death sound, music stops, game-over panel */
    @Test
    public void thirdHurtEndsTheGame() {
        int die = res.dieSound.getPlayCount();
        meetHazard();
        assertTrue(game.player.blinking);
        // Child 2 of the player sprite is the flash shown on a hurt.
        assertTrue(game.player.getChildByIndex(2).isVisible());
        // Positive x: knocked right, away from the hazard 20 px to the player's left.
        assertTrue(game.player.body.getLinearVelocity().x > 0);
        place(112, 80);
        // Back at x 112, 1.1 s outlasts the blink, so the next meeting counts as a hurt.
        driver.run(1.1f);
        assertFalse(game.player.blinking);
        meetHazard();
        place(112, 80);
        driver.run(1.1f);
        // After two hurts the game goes on and the music still plays.
        assertNull(game.getChildScene());
        assertTrue(res.background1Music.isPlaying());
        meetHazard();
        assertTrue(game.getChildScene() instanceof ResultMenuScene);
        assertEquals(die + 1, res.dieSound.getPlayCount());
        assertFalse(res.background1Music.isPlaying());
    }
}
