/*
 * Wraps a prepared MediaPlayer and mirrors play and pause in a local flag, so isPlaying reflects
 * only calls made through this class.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * One music track on its own MediaPlayer. It keeps its own playing flag: a looping track plays
 * until it is paused.
 */
public class Music {

	private final MediaPlayer player;

	/**
	 * Set by play and cleared by pause only; the player's own completion does not change it.
	 */
	private boolean playing;

	Music(MediaPlayer player) {
		this.player = player;
	}

	/** Sets looping. */
	public void setLooping(boolean looping) {
		player.setLooping(looping);
	}

	/** Play. */
	public void play() {
		player.start();
		playing = true;
	}

	/** Resume. */
	public void resume() {
		play();
	}

	/** Pause. */
	public void pause() {
		player.pause();
		playing = false;
	}

	/** Whether it is playing. */
	public boolean isPlaying() {
		return playing;
	}

}
