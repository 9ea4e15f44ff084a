/*
 * Launches GameActivity in Robolectric, advances the main Looper's clock so the engine's posted
 * frames run, and feeds touches and Back key events into the activity. Touches take y measured up
 * from the bottom, and the value is flipped against GameActivity.screenHeight before dispatch. A
 * down stores the gesture time that the later up reuses. The constructor points the SceneManager
 * singleton at this launch's engine, so scene() and game() read the scenes of the newest driver.
 */
package com.welvinor.ninjafting;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welvinor.ninjafting.events.SceneManager;
import com.welvinor.ninjafting.scene.GameScene;
import com.welvinor.ninjafting.scene2.BaseScene;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Launches GameActivity in Robolectric and drives it: engine frames, touches in game pixels (y up), Back. */
public class GameDriver {
    public final ActivityController<GameActivity> controller;
    public final GameActivity activity;
    private long downTime;

    public GameDriver() {
        // setup() takes the activity through create, start and resume, so the engine exists before
        // it is read below.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        try {
            // GameActivity.onDestroy ends the process, so every launch meets a new SceneManager. Tests share one
            // process, where the singleton keeps the first launch's engine: hand it this launch's engine.
            Field engine = SceneManager.class.getDeclaredField("engine");
            engine.setAccessible(true);
            engine.set(SceneManager.getInstance(), activity.getEngine());
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test that built the driver at once.
            throw new AssertionError(e);
        }
    }

    public void run(float seconds) {
        // Only tasks due within the span run, and the span is cut to whole milliseconds: run(1 /
        // 60f) idles 16 ms, not 16.67.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public BaseScene scene() {
        // Read from the singleton on every call, so it follows scene changes made by the game.
        return SceneManager.getInstance().getActiveScene();
    }

    public GameScene game() {
        // Throws ClassCastException when the active scene is not the game scene, for instance
        // while loading.
        return (GameScene) scene();
    }

    /** From the splash through the menu's Play to the game scene. */
    public GameScene startGame() {
        // 2.1 s passes the 2 s splash, (700, 200) is where Play sits, and 1.1 s passes the 1 s
        // loading scene.
        run(2.1f);
        tap(700, 200);
        run(1.1f);
        return game();
    }

    public void touch(int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            // Only a down starts a gesture, so an up sent without a down carries the previous
            // gesture's down time, or 0.
            downTime = SystemClock.uptimeMillis();
        }
        // The last argument is metaState 0; if screenHeight is 480, tap(700, 200) reaches the view
        // at y 280.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, GameActivity.screenHeight - y, 0);
        // The first child of the content view is the view that receives the game's touches.
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        view.dispatchTouchEvent(event);
        // Recycled only after dispatch has returned, so the handlers never see a reused event.
        event.recycle();
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Frames run between down and up, so the game sees the touch held for the whole span.
     */
    public void hold(float x, float y, float seconds) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        run(seconds);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    public void back() {
        // Down then up, the same pair a hardware Back press produces.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
