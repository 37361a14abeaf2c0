/*
 * Plays a loaded sample through a shared SoundPool and remembers the latest stream id, so volume
 * changes and stop reach the sound playing now.
 */
package unnamed;

import android.media.SoundPool;

/**
 * One short sample in a SoundPool, with the stream it last played on.
 */
public class Sound {

	private final SoundPool pool;

	private final int soundId;

	/**
	 * Zero until the first play; SoundPool.play also returns 0 when it fails.
	 */
	private int streamId;

	private float volume = 1f;

	Sound(SoundPool pool, int soundId) {
		this.pool = pool;
		this.soundId = soundId;
	}

	/** Plays the sample once at the current volume. */
	public void play() {
		// Priority 1, no loop, normal rate; each call replaces the remembered stream.
		streamId = pool.play(soundId, volume, volume, 1, 0, 1f);
	}

	/** Sets the volume, also of the stream playing now. */
	public void setVolume(float volume) {
		this.volume = volume;
		if (streamId != 0)
			pool.setVolume(streamId, volume, volume);
	}

	/** Stops the stream playing now. */
	public void stop() {
		if (streamId != 0)
			pool.stop(streamId);
	}

}
