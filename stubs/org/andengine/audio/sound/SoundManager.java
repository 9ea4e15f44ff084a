// Stand-in for AndEngine's SoundManager: nothing to manage when no sound is made.
package org.andengine.audio.sound;

public class SoundManager {
}
