/*
 * Static helpers that play the sounds and music held by ResourceManager, with the background track
 * chosen from GameActivity.currentMap.
 */
package com.welvinor.ninjafting.events;

import com.welvinor.ninjafting.GameActivity;

import org.andengine.audio.music.Music;

public class SoundPlayer {

   
    public static void playBoom() {
        ResourceManager.getInstance().boomSound.play();
    }

    /**
     * Map 1 always uses background1Music, whatever isGameOver is; on other maps isGameOver selects
     * victoryMusic, otherwise background2Music. For example, currentMap 2 with isGameOver true
     * plays victoryMusic. play true starts the track and sets it looping, while false turns
     * looping off and stops it.
     */
    public static void playMusic(boolean play, boolean isGameOver) {
        Music music;

        if (GameActivity.currentMap == 1) {
            music = ResourceManager.getInstance().background1Music;
        } else if (isGameOver) {
            music = ResourceManager.getInstance().victoryMusic;
        } else {
            music = ResourceManager.getInstance().background2Music;
        }

        if (play) {
            music.play();
            music.setLooping(true);
        } else {
            music.setLooping(false);
            music.stop();
        }
    }

    public static void playCut() {
        ResourceManager.getInstance().cutSound.play();
    }

    public static void playDark() {
        ResourceManager.getInstance().darkSound.play();
    }

    public static void playDie() {
        ResourceManager.getInstance().dieSound.play();
    }

    public static void playJump() {
        ResourceManager.getInstance().jumpSound.play();
    }

    public static void playRevival() {
        ResourceManager.getInstance().revivalSound.play();
    }

    public static void playEatItem() {
        ResourceManager.getInstance().eatItemSound.play();
    }
    
    public static void playDieSold(){
        ResourceManager.getInstance().dieSoldSound.play();
    }
    
    public static void playCutDark(){
        ResourceManager.getInstance().cutDarkSound.play();
    }
}
