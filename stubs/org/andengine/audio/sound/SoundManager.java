// Stand-in for the engine's sound manager: holds the one SoundPool the game's sounds play through.
package org.andengine.audio.sound;

import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {

	private SoundPool pool;

	/** The shared pool, made on first use. */
	@SuppressWarnings("deprecation")
	public SoundPool getSoundPool() {
		if (pool == null)
			pool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		return pool;
	}

}
