// Stand-in for AndEngine's MusicManager: nothing to manage when no sound is made.
package org.andengine.audio.music;

public class MusicManager {
}
