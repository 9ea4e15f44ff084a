/*
 * Eagerly created singleton that holds the engine, activity, camera and vertex buffer references
 * and loads the textures, font, maps and sounds that scenes read from its public fields. init must
 * be called before any load method, because every loader reads those references. Loading is split
 * by phase: loadSplash for the first scene, loadMenu when the menu is first built, loadLevelMap
 * plus loadGame when a level starts, and loadMenuAtlas when returning to the menu. Game textures
 * and audio load once and are then reused, while loadLevelMap drops the other level's map so it
 * keeps at most one map.
 */
package com.welvinor.ninjafting.events;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import com.welvinor.ninjafting.GameActivity;
import com.welvinor.ninjafting.TextureFactory;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/* Singleton class to manage all resources in course */

public class ResourceManager {

    /**
     * Created when the class loads; its fields stay null until init and the load methods fill
     * them.
     */
    private static final ResourceManager instance = new ResourceManager();

    /* Activity for the game */
    public GameActivity activity;

    /* Engine */
    public Engine engine;

    /* BoundCamera */
    public BoundCamera camera;

    /* VertexBufferObjectManager */
    public VertexBufferObjectManager vertexBufferManager;

    /* Map */
    public TMXTiledMap mapLevel3, mapLevel2;
    
    /* Textures */
    // MENU
    /* Menu texture */
    private BuildableBitmapTextureAtlas menuAtlas;

    /**
     * Menu regions are valid only after loadMenu; their positions inside menuAtlas are assigned
     * when the atlas is built.
     */
    public ITextureRegion menuBackgroundRegion;
    public ITextureRegion playRegion;
    public ITextureRegion exitRegion;
    public ITextureRegion shareRegion;
    public ITextureRegion helpRegion;
    // GAME
    public TextureFactory gameTextures;

    // SPLASH
    /* Splash texture */
    private BitmapTextureAtlas splashAtlas;
    
    public ITextureRegion splashRegion;

    // SOUND
    public Music background1Music, background2Music, victoryMusic;
    /**
     * These stay null until loadGame runs, and SoundPlayer plays them directly, so loadGame must
     * come before any SoundPlayer call.
     */
    public Sound revivalSound, jumpSound, dieSound, darkSound,
            cutSound, bossSound, boomSound, eatItemSound;
    public Sound dieSoldSound;
    public Sound cutDarkSound;

    // OTHER
    public IFont font;

    public void loadSplash(){
        // The asset base path is a static setting of the region factory, so each loader sets its
        // own folder right before creating regions.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/splash/");
        
        // A plain atlas with manual placement: splash.png goes at (0,0) and must fit within
        // 2048x2048.
        splashAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 2048, 2048,
                TextureOptions.BILINEAR);
                
        splashRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(splashAtlas, activity.getAssets(), "splash.png",0,0);   
        
        splashAtlas.load();
    }
    
    private void loadMenuTextures() {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");

        // A buildable atlas: the regions below are created without coordinates and get packed when
        // build is called.
        menuAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 2048,
                TextureOptions.BILINEAR);

        menuBackgroundRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(menuAtlas, activity.getAssets(), "menu_background.png");

        playRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(menuAtlas, activity.getAssets(), "m_player.png");
        exitRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(menuAtlas, activity.getAssets(), "m_exit.png");
        shareRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(menuAtlas, activity.getAssets(), "m_share.png");
        helpRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(menuAtlas, activity.getAssets(), "help.png");

        try {
            // Packs all five regions with 0 border spacing, 1 pixel between sources and 0 padding;
            // if packing fails, the error is printed and the atlas is not loaded.
            this.menuAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
            menuAtlas.load();
        } catch (TextureAtlasBuilderException e) {
            e.printStackTrace();
        }
    }

    private void loadPlaceholders() {
    }

    private void loadFonts() {

        // FontFactory also keeps a static base path, so TOONISH.ttf is read from font/.
        FontFactory.setAssetBasePath("font/");

        // The 256x256 atlas receives the glyphs and is uploaded together with the font by
        // font.load below.
        final BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(
                this.activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Size 20, antialiased, white fill with a 2-pixel blue outline.
        font = FontFactory.createStrokeFromAsset(
                this.activity.getFontManager(), fontTexture, this.activity.getAssets(),
                "TOONISH.ttf", 20, true, Color.WHITE, 2, Color.BLUE);
        font.load();

    }

    private void loadGameTextures() {
        // This guard makes the game textures load once per process; later loadGame calls reuse the
        // same regions.
        if (gameTextures == null) {
            gameTextures = new TextureFactory();
            gameTextures.loadTexturePack(engine, activity,"game.xml");
            // Slot i holds library region i: 22 regions, indices 0 to 21, are cut and slots 22 to
            // 24 stay null. The arguments are rows then columns, so index 17 gives 3 x 6 = 18
            // frames and index 20 one row of 11.
            levelRegions = new TiledTextureRegion[25];
                levelRegions[17] = gameTextures.createTiledRegion(17, 3, 6);           levelRegions[15] = gameTextures.createTiledRegion(15, 1, 1);           levelRegions[16] = gameTextures.createTiledRegion(16, 1, 1);
                levelRegions[21] = gameTextures.createTiledRegion(21, 1, 1);           levelRegions[4] = gameTextures.createTiledRegion(4, 1, 3);             levelRegions[12] = gameTextures.createTiledRegion(12, 1, 1);
                levelRegions[20] = gameTextures.createTiledRegion(20, 1, 11);          levelRegions[1] = gameTextures.createTiledRegion(1, 1, 4);             levelRegions[8] = gameTextures.createTiledRegion(8, 1, 1);
                levelRegions[13] = gameTextures.createTiledRegion(13, 1, 1);           levelRegions[3] = gameTextures.createTiledRegion(3, 3, 5);             levelRegions[11] = gameTextures.createTiledRegion(11, 1, 2);
                levelRegions[19] = gameTextures.createTiledRegion(19, 1, 2);           levelRegions[7] = gameTextures.createTiledRegion(7, 1, 2);             levelRegions[2] = gameTextures.createTiledRegion(2, 1, 4);
                levelRegions[10] = gameTextures.createTiledRegion(10, 1, 3);           levelRegions[6] = gameTextures.createTiledRegion(6, 1, 1);             levelRegions[5] = gameTextures.createTiledRegion(5, 1, 1);
                levelRegions[0] = gameTextures.createTiledRegion(0, 1, 3);             levelRegions[9] = gameTextures.createTiledRegion(9, 1, 1);             levelRegions[14] = gameTextures.createTiledRegion(14, 1, 1);
                levelRegions[18] = gameTextures.createTiledRegion(18, 1, 1); 
        }
    }

    

    private void loadOptional() {

    }

    private void loadMusicAndSounds() {

        // Only background1Music is checked, so all audio loads once per process.
        if (background1Music == null) {

            // Music and sounds sit in separate try blocks, so a missing music file does not stop
            // the sound effects from loading; within a block, the failing file and every later
            // field stay null.
            try {
                background1Music = MusicFactory.createMusicFromAsset(
                        engine.getMusicManager(), activity, "sfx/background1.mp3");
                background2Music = MusicFactory.createMusicFromAsset(
                        engine.getMusicManager(), activity, "sfx/background2.mp3");
                victoryMusic = MusicFactory.createMusicFromAsset(
                        engine.getMusicManager(), activity, "sfx/victory.mp3");
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {                
                boomSound = SoundFactory.createSoundFromAsset(
                        engine.getSoundManager(), activity,"sfx/boom.mp3");
                bossSound = SoundFactory.createSoundFromAsset(
                        engine.getSoundManager(), activity, "sfx/boss.mp3");
                cutSound = SoundFactory.createSoundFromAsset(
                        engine.getSoundManager(), activity,"sfx/cut.mp3");
                darkSound = SoundFactory.createSoundFromAsset(
                        engine.getSoundManager(), activity,"sfx/dark.mp3");
                dieSound = SoundFactory.createSoundFromAsset(
                        engine.getSoundManager(), activity,"sfx/die.mp3");
                jumpSound = SoundFactory.createSoundFromAsset(
                        engine.getSoundManager(), activity,"sfx/jump.mp3");
                revivalSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
                        activity, "sfx/revival.mp3");
                eatItemSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
                        activity, "sfx/eat_item.mp3");
                dieSoldSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
                        activity, "sfx/die_sold.mp3");
                cutDarkSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
                        activity, "sfx/cutdark.mp3");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    
    /**
     * Builds its own TMXLoader from the given activity and engine, and returns null when the file
     * cannot be loaded, so callers get either a positioned map or null.
     */
    public TMXTiledMap loadTmxMap (String path,Activity activity,Engine engine,VertexBufferObjectManager vertexBufferObjectManager){
           final TMXLoader tmxLoader = new TMXLoader(
                        activity.getAssets(), engine.getTextureManager(),
                        TextureOptions.BILINEAR, vertexBufferObjectManager);
           
           TMXTiledMap tmp = null;
           
           try {
                               tmp=tmxLoader.loadFromAsset(path);
                               // Anchors the map at its (0,0) corner instead of its centre.
                               tmp.setOffsetCenter(0, 0);
             } catch (TMXLoadException e) {
            	 Log.e("Error in class: ResourceManager",e.toString());
                 tmp=null;
             }
           
            
           return tmp;
    }
    
    /**
     * Filled by loadGameTextures; null until loadGame has run.
     */
    public  TiledTextureRegion[] levelRegions;

    /**
     * Called from SceneManager.initScenes; builds the menu regions and the font.
     */
    public void loadMenu() {
        this.loadMenuTextures();
        this.loadPlaceholders();
        this.loadFonts();
    }
    
    /**
     * Re-uploads the already built menu atlas; it needs loadMenu to have run first, or menuAtlas
     * is null.
     */
    public void loadMenuAtlas(){
        menuAtlas.load();    
    }
    
    /**
     * Level 1 loads tmx/map3.tmx into mapLevel3, and any other value loads tmx/map2.tmx into
     * mapLevel2. The other map is dropped and a collection requested before loading, and a map
     * already held for the same level is reused. For example, level 2 clears mapLevel3 and loads
     * map2 only if mapLevel2 is still null.
     */
    public void loadLevelMap(int level){
    	if(level==1){
    		mapLevel2 =null;
    		System.gc();
    		if(mapLevel3==null){
    			mapLevel3 = this.loadTmxMap("tmx/map3.tmx", activity,engine,vertexBufferManager); 
    		}
    	}
    	else{
    		mapLevel3 =null;
    		System.gc();
    		if(mapLevel2==null){
    			mapLevel2 = this.loadTmxMap("tmx/map2.tmx", activity,engine,vertexBufferManager);  
    		}
    	}
    }
    
    /**
     * Called by GameSwitchTimer right after loadLevelMap; each part is guarded so repeated level
     * starts do not reload.
     */
    public void loadGame() {
        this.loadGameTextures();
        this.loadMusicAndSounds();
        this.loadOptional();
    }

    /**
     * Stores the shared engine references on the singleton; SceneManager and BaseScene copy these
     * fields when they are constructed, so this must run before either is first used.
     */
    public static void init(Engine engine, GameActivity activity, BoundCamera camera,
            VertexBufferObjectManager vertexBufferManager) {
        
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vertexBufferManager = vertexBufferManager;
        
    }

    
    public void releaseGame() {
    }

    public  void releaseResources() {
    }

    

    public static ResourceManager getInstance() {
        return instance;
    }
}
