/*
 * Builds and runs one playable map: init reads the current TMX map, creates the physics world, the
 * player and every map object, then sets up the camera and the on-screen controls. The helper
 * sprites in this package call back into hurt, win, gainLife and changeScore, which share the
 * lives, score and ended state. The result panel calls onOptionChosen to pick the next scene. Each
 * frame, onManagedUpdate checks enemy darts and falls. ended stops further hits and a second game
 * over, and unload must run before the next map is switched to.
 */
package com.welvinor.ninjafting.scene;

import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;
import com.welvinor.ninjafting.GameActivity;
import com.welvinor.ninjafting.actor.AnimatedIconSprite;
import com.welvinor.ninjafting.actor.Dart;
import com.welvinor.ninjafting.actor.PhysicsPlatform;
import com.welvinor.ninjafting.actor.PlayerSprite2;
import com.welvinor.ninjafting.events.SceneManager;
import com.welvinor.ninjafting.events.SceneType;
import com.welvinor.ninjafting.events.SoundPlayer;
import com.welvinor.ninjafting.scene2.BaseScene;
import com.welvinor.ninjafting.util.Utils;

import java.util.ArrayList;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.camera.hud.controls.AnalogOnScreenControl;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectGroup;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * One map of the game. BaseScene runs init() before this class's field initialisers, so no field
 * here has one: everything is built in init().
 */
public class GameScene extends BaseScene {

    public PlayerSprite2 player;
    /**
     * Change it only through changeScore, which also refreshes the HUD text; it can go down,
     * because a thrown dart costs a point.
     */
    public int score;
    public TiledTextureRegion[] textures;
    /* Enemy darts in flight; each one adds and removes itself */
    public ArrayList<Dart> enemies;
    /**
     * Starts at 3; hurt lowers it, gainLife raises it with no upper limit, and 0 or less ends the
     * game.
     */
    private int lives;
    /**
     * Set by gameOver and win; after that, hurt is ignored, the fall check stops, and unload
     * passes it on to playMusic.
     */
    private boolean ended;
    private float mapHeight;
    private PhysicsWorld physicsWorld;
    private HUD hud;
    private Text scoreText;

    @Override
    public void init() {
        textures = resources.levelRegions;
        enemies = new ArrayList<>();
        lives = 3;
        score = 0;
        // Map 1 loads mapLevel3, and any other value loads mapLevel2; mapHeight must be set before
        // any object is placed, because centerY uses it.
        TMXTiledMap map = GameActivity.currentMap == 1 ? resources.mapLevel3 : resources.mapLevel2;
        mapHeight = map.getTileRows() * map.getTileHeight();

        // Gravity points down at four times Earth's, about 39.2 in physics units, and false turns
        // off body sleep; registering the world makes it step with the scene's updates.
        physicsWorld = new PhysicsWorld(new Vector2(0, -SensorManager.GRAVITY_EARTH * 4), false);
        registerUpdateHandler(physicsWorld);

        // The player comes first: platforms, enemies, traps and hazards all take it.
        for (TMXObjectGroup group : map.getTMXObjectGroups()) {
            if (group.getName().equals("player")) {
                TMXObject start = group.getTMXObjects().get(0);
                // Only the group's first object is used; a map without a player group leaves
                // player null for everything built next.
                player = new PlayerSprite2(centerX(start), centerY(start), textures[17], textures[5], textures[0],
                        vertexBufferManager, physicsWorld, PhysicsFactory.createFixtureDef(1, 0, 0.5f));
                player.body.setFixedRotation(true);
            }
        }
        for (TMXObjectGroup group : map.getTMXObjectGroups()) {
            for (TMXObject object : group.getTMXObjects()) {
                // Every group goes through, the player group too; addMapObject skips kinds it does
                // not know.
                addMapObject(group.getName(), object);
            }
        }
        // Attached after the map objects, so it is drawn above them.
        attachChild(player);

        camera.setBounds(0, 0, map.getTileColumns() * map.getTileWidth(), mapHeight);
        camera.setBoundsEnabled(true);
        camera.setChaseEntity(player);
        createHud();
        SoundPlayer.playMusic(true, false);
    }

    private float centerX(TMXObject object) {
        return object.getX() + object.getWidth() / 2f;
    }

    /* TMX y counts down from the top of the map */
    private float centerY(TMXObject object) {
        // Example: with mapHeight 480, y 100 and height 32, the centre is 480 - 100 - 16 = 364 in
        // scene coordinates, where y grows upward.
        return mapHeight - object.getY() - object.getHeight() / 2f;
    }

    private void addMapObject(String kind, TMXObject object) {
        // The property read depends on the kind: item for a trap, drop for a patrol, health for
        // everything else; ground and platform ignore it.
        String value = Utils.getTmxPropertyValue(object, kind.equals("trap") ? "item" : kind.equals("patrol") ? "drop" : "health");
        if (kind.equals("ground") || kind.equals("platform")) {
            // PhysicsPlatform and TrapSprite turn TMX coordinates into scene ones themselves.
            attachChild(new PhysicsPlatform(player, object.getX(), object.getY(), object.getWidth(), object.getHeight(),
                    vertexBufferManager, physicsWorld, PhysicsFactory.createFixtureDef(0, 0, 0.5f)));
        } else if (kind.equals("enemy")) {
            // Integer.parseInt throws NumberFormatException when the value is not a whole number,
            // which stops init.
            attachChild(new ScoringEnemy(this, Integer.parseInt(value), centerX(object), centerY(object)));
        } else if (kind.equals("boss")) {
            attachChild(new BossSprite(this, Integer.parseInt(value), centerX(object), centerY(object)));
        } else if (kind.equals("trap")) {
            // The raw TMX position is passed; the player is set afterwards because the constructor
            // does not take it.
            TrapBox trap = new TrapBox(this, Integer.parseInt(value), object.getX(), object.getY());
            trap.player = player;
            attachChild(trap);
        } else if (kind.equals("patrol")) {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so a missing or
            // other drop value means false.
            attachChild(new HazardSprite(this, Boolean.parseBoolean(value), centerX(object), centerY(object)));
        }
    }

    private void createHud() {
        hud = new HUD();
        AnalogOnScreenControl control = new AnalogOnScreenControl(80, 80, camera, textures[13], textures[15], 0.1f,
                vertexBufferManager, new MovementControlListener(this));
        hud.setChildScene(control);

        Sprite attack = new AttackButtonSprite(this, screenWidth - 80, 70, textures[7], vertexBufferManager);
        Sprite jump = new SecondActionButtonSprite(this, screenWidth - 180, 70, textures[11], vertexBufferManager);
        Sprite dart = new JumpButtonSprite(this, screenWidth - 80, 170, textures[19], vertexBufferManager);
        // Each button must be registered as a touch area, or the HUD never passes it taps.
        for (Sprite button : new Sprite[] { attack, jump, dart }) {
            hud.attachChild(button);
            hud.registerTouchArea(button);
        }

        AnimatedIconSprite icon = new AnimatedIconSprite(90, screenHeight - 30, textures, vertexBufferManager);
        // Centred on the icon, with room for six characters.
        scoreText = new Text(icon.getWidth() / 2, icon.getHeight() / 2, resources.font, "0", 6, vertexBufferManager);
        icon.attachChild(scoreText);
        hud.attachChild(icon);
        camera.setHUD(hud);
    }

    public void changeScore(int delta) {
        score += delta;
        scoreText.setText(String.valueOf(score));
    }

    void gainLife() {
        lives++;
        SoundPlayer.playRevival();
    }

    /**
     * A hit counts only while the player is not blinking: it flashes, is knocked away from the
     * source and loses a life.
     */
    void hurt(Sprite source) {
        if (ended || player.blinking) {
            return;
        }
        player.takeHit();
        // The impulse acts at the body's own centre, so it pushes without spinning; knockbackFor
        // gives its x, and its y is 0.
        player.body.applyLinearImpulse(player.knockbackFor(source), 0, player.body.getPosition().x, player.body.getPosition().y, true);
        lives--;
        // Example: from 3 lives, the third counted hit leaves 0 and ends the game; a gainLife in
        // between means it takes a fourth.
        if (lives <= 0) {
            gameOver();
        }
    }

    private void gameOver() {
        ended = true;
        SoundPlayer.playDie();
        SoundPlayer.playMusic(false, false);
        // In AndEngine's setChildScene(scene, modalDraw, modalUpdate, modalTouch) these flags keep
        // the map drawn underneath while its updates and touches stop.
        setChildScene(new GameResultMenu(this, false), false, true, true);
    }

    /* The boss is dead: map 1 offers the next map, the last map congratulates. */
    void win() {
        ended = true;
        SoundPlayer.playMusic(false, false);
        if (GameActivity.currentMap == 1) {
            setChildScene(new GameResultMenu(this, true), false, true, true);
        } else {
            setChildScene(new GameResultMenu(this), false, true, true);
            // The second argument true starts the victory music.
            SoundPlayer.playMusic(true, true);
        }
    }

    /* 1 close: the menu; 2 back: this map again; 3 play: the next map, map 1 after the last. */
    void onOptionChosen(int buttonID) {
        if (buttonID == 1) {
            SceneManager.getInstance().switchToMenu(engine);
            return;
        }
        // Unloading first releases this map's HUD, camera chase and entities before the next one
        // builds its own.
        unload();
        if (buttonID == 3) {
            // Example: play on map 1 sets 2, and on map 2 sets 1; back keeps the number and
            // reloads the same map.
            GameActivity.currentMap = GameActivity.currentMap == 1 ? 2 : 1;
        }
        SceneManager.getInstance().switchToGame(engine);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        // Walks a copy, because darts are removed from enemies during the loop and darts also
        // change the list themselves.
        for (Dart dart : new ArrayList<>(enemies)) {
            // The slash is checked first, so a dart touching both the slash and the player is cut
            // without hurting.
            if (player.slashSprite.isVisible() && player.slashSprite.collidesWith(dart)) {
                SoundPlayer.playCutDark();
                enemies.remove(dart);
                dart.destroy();
            } else if (dart.collidesWith(player)) {
                enemies.remove(dart);
                dart.destroy();
                // The dart goes before hurt runs, so it cannot strike again next frame even when
                // the hit is ignored during blinking.
                hurt(dart);
            }
        }
        // Scene y grows upward from the map bottom, so a y below 0 means the player fell off the
        // map.
        if (!ended && player.getY() < 0) {
            gameOver();
        }
    }

    @Override
    public void onBackPressed() {
        SceneManager.getInstance().switchToMenu(engine);
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_GAME;
    }

    @Override
    public void pause() {
        SoundPlayer.playMusic(false, false);
    }

    @Override
    public void resume() {
        SoundPlayer.playMusic(true, false);
    }

    @Override
    public void unload() {
        // After the last map's win this is the victory music.
        SoundPlayer.playMusic(false, ended);
        // The HUD and camera chase are cleared before destruction, so the camera keeps nothing
        // from this map.
        camera.setHUD(null);
        camera.setChaseEntity(null);
        Utils.destroyEntity(hud);
        Utils.destroyEntity(this);
    }
}
