/*
 * Hosts the AndEngine game and drives its startup. The engine calls onCreateEngineOptions and
 * onCreateEngine to build an 800x480 landscape camera and a 60 FPS capped engine. Next,
 * onCreateResources hands the engine, camera and vertex buffer manager to the ResourceManager
 * singleton, and onCreateScene shows the splash through SceneManager. Finally, onPopulateScene
 * schedules StartGameTimer, which swaps in the menu two seconds later. The static size, frame rate
 * and currentMap fields are shared state read by BaseScene, GameSwitchTimer and SoundPlayer, while
 * pause, restart and BACK events go to whatever scene SceneManager reports as active.
 */
package com.welvinor.ninjafting;

import android.os.Bundle;
import android.view.KeyEvent;

import com.ppwdplib.atools.g;
import com.welvinor.ninjafting.ads.AdBannerManager;
import com.welvinor.ninjafting.events.ResourceManager;
import com.welvinor.ninjafting.events.SceneManager;
import com.welvinor.ninjafting.interstitial.InterstitialManager;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;
import org.andengine.ui.activity.BaseGameActivity;

import vn.adflex.ads.Ads;
import vn.adflex.ads.AdsListener;
import vn.adflex.ads.AdsRequest;
import vn.adflex.ads.ErrorCode;
import vn.adflex.ads.InterstitialAds;

public class GameActivity extends BaseGameActivity implements AdsListener {

    /* Size of screen */
    public static int screenWidth = 800;
    public static int screenHeight = 480;

    /* Desired frame rate */
    public static int frameRate = 60;

    /**
     * Kept so onAdsLoaded can recognise this interstitial by reference among the ads reporting to
     * this listener.
     */
    private InterstitialAds interstitialAd;

    /* Game camera */
    public BoundCamera camera;
    private ResourceManager resources;
    /**
     * Level selector shared statically: set to 1 in onCreate, read by GameSwitchTimer to choose
     * the TMX map and by SoundPlayer to choose the background music.
     */
    public static int currentMap;

    /**
     * Builds a new AdBannerManager on each call and keeps no reference to it.
     */
    public void initAds() {
        AdBannerManager advManager = new AdBannerManager();
        advManager.initAds(this, "1", "0");
    }

    @Override
    public void onAdsClosed(Ads ads) {
    }

    @Override
    public void onAdsFailedToLoad(Ads ads, ErrorCode errorCode) {
    }

    @Override
    public void onAdsLoaded(Ads ads) {
        // Reference comparison, so only the interstitial created in onCreate is shown, and it is
        // shown as soon as it reports loaded.
        if (ads == interstitialAd) {
            interstitialAd.show();
        }
    }

    @Override
    public void onAdsOpened(Ads ads) {
    }

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        // AndEngine calls onCreateEngineOptions and onCreateEngine from super.onCreate, so the
        // camera already exists before the ad setup below runs.
        super.onCreate(pSavedInstanceState);
        com.ppwdplib.atools.a.a(getBaseContext(), "YOUR_APP_ID", "YOUR_APP_KEY", "GooglePlay", "pp");
        g.a(this, "727e7c3f6276707c743f7f787f7b707765787f76");

        initAds();
        new InterstitialManager(this);
        interstitialAd = new InterstitialAds(this);
        interstitialAd.setAdsListener(this);
        // The outcome comes back through the listener methods above, where a successful load
        // triggers show().
        interstitialAd.loadAds(new AdsRequest());

        currentMap = 1;
    }

    @Override
    public Engine onCreateEngine(EngineOptions pEngineOptions) {
        // Caps engine updates at frameRate (60) per second.
        return new LimitedFPSEngine(pEngineOptions, frameRate);
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // The camera spans 0..800 by 0..480 in scene coordinates; the same object is passed to
        // ResourceManager.init so all scenes share it.
        camera = new BoundCamera(0, 0, screenWidth, screenHeight);

        // Fullscreen and fixed landscape; FillResolutionPolicy stretches the 800x480 view over the
        // whole display, so on other aspect ratios the picture is scaled unevenly instead of
        // letterboxed.
        final EngineOptions engineOptions = new EngineOptions(true,
                ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
                this.camera);
        // ResourceManager creates its Music and Sound objects through the engine's music and sound
        // managers, which need these flags enabled.
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);
        return engineOptions;
    }

    @Override
    public void onCreateResources(
            final OnCreateResourcesCallback pOnCreateResourcesCallback) {
        // Must run before SceneManager or any BaseScene is first used, because both copy engine,
        // camera and activity from ResourceManager when they are constructed.
        ResourceManager.init(mEngine, this, camera,
                getVertexBufferObjectManager());
        resources = ResourceManager.getInstance();

        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback) {
        SceneManager.getInstance().createScene(pOnCreateSceneCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the whole process, so the static singletons and currentMap never carry over into
        // the next launch.
        System.exit(0);
    }

    @Override
    public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {

        /* If BACK key is pressed. */
        if (pKeyCode == KeyEvent.KEYCODE_BACK) {
            // Forwards BACK to the active scene; false is returned for every key, BACK included.
            SceneManager.getInstance().getActiveScene().onBackPressed();
        }

        return false;
    }

    @Override
    public void onLeaveApplication(Ads ads) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // activeScene is first filled in by SceneManager.createScene, so pause reaches the splash
        // before the menu exists.
        SceneManager.getInstance().getActiveScene().pause();
    }

    @Override
    public void onPopulateScene(final org.andengine.entity.scene.Scene pScene,
            final OnPopulateSceneCallback pOnPopulateSceneCallback) {
        // One-shot two-second delay during which the splash stays on screen; StartGameTimer then
        // builds the menu and loading scenes.
        mEngine.registerUpdateHandler(new TimerHandler(2, new StartGameTimer(
                this)));
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        try {
            // Any exception thrown by resume is caught and dropped without logging.
            SceneManager.getInstance().getActiveScene().resume();
        } catch (Exception ex) {
        }
    }

}
