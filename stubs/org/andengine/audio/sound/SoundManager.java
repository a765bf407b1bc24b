// Stand-in for AndEngine's SoundManager: the SoundPool that the game's sounds are loaded into.
package org.andengine.audio.sound;

import android.media.AudioManager;
import android.media.SoundPool;

/**
 * This is itself the SoundPool, unlike AndEngine's, which holds one.
 */
public class SoundManager extends SoundPool {
	public SoundManager() {
		super(5, AudioManager.STREAM_MUSIC, 0);
	}
}
