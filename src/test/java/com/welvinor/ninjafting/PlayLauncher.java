/*
 * Each step is printed with the game clock before it runs, and the active scene is checked after
 * every step and after every frame, so each change prints at the time it happened. Steps call
 * GameDriver only; frames go through frames() so the clock keeps count.
 */
package com.welvinor.ninjafting;

import com.welvinor.ninjafting.events.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game in Robolectric and plays the steps of -Dplay, separated by ';': a number of
 * seconds to run, "tap X Y", "hold X Y S" (game pixels, y up), "back". Prints the active scene
 * whenever it changes. Run through the README's start command; the suite skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayLauncher {
    private GameDriver driver;
    private SceneType shown;
    private float clock;

    @Test
    public void play() {
        driver = new GameDriver();
        show();
        // Without -Dplay it only runs 3 seconds.
        for (String step : System.getProperty("play", "3").split(";")) {
            // Anything that is not tap, hold or back is read as seconds.
            String[] word = step.trim().split("\\s+");
            System.out.println(String.format("%6.2fs  > %s", clock, step.trim()));
            switch (word[0]) {
                case "tap": driver.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2])); break;
                case "hold":
                    // 0 and 1 are ACTION_DOWN and ACTION_UP; frames run in between so the clock
                    // advances and scene changes print during the hold.
                    driver.touch(0, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
                    frames(Float.parseFloat(word[3]));
                    driver.touch(1, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
                    break;
                case "back": driver.back(); break;
                default: frames(Float.parseFloat(word[0]));
            }
            show();
        }
    }

    private void frames(float seconds) {
        // A partial frame counts as a whole one, so 0.01 s still runs one frame.
        for (float left = seconds; left > 0; left -= 1 / 60f) {
            driver.run(1 / 60f);
            // The clock adds 1/60 s a frame, while run idles 16 ms: after 60 frames it shows 1.00
            // s and the Looper has moved 0.96 s.
            clock += 1 / 60f;
            show();
        }
    }

    private void show() {
        // A missing scene prints as null.
        SceneType type = driver.scene() == null ? null : driver.scene().getSceneType();
        if (type != shown) {
            shown = type;
            System.out.println(String.format("%6.2fs  %s", clock, type));
        }
    }
}
