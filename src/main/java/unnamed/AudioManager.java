/*
 * Plays the game's sound effects and three looping music tracks through static methods that share
 * loaded assets and two flags. The first use of any static member initializes the class, and the
 * static instance field then runs the constructor, which loads every asset through GameAssets, so
 * its activity must be ready by then. The muted flag gates effects and volumes. The paused flag
 * blocks the methods that start level music. Tracks follow the level: up to 10 plays track1, 11 to
 * 20 plays track2, and above 20 plays track3.
 */
package unnamed;

import java.io.IOException;
import java.util.Random;

import org.andengine.util.debug.Debug;

public final class AudioManager {
	
	private static Sound[] playerStepSounds;
	private static Sound[] playerStepSoundsAlt;
	private static Sound victorySound;
	private static Sound loseSound;
	private static Sound hurtSound;
	private static Sound collectCoinSound;
	private static Sound buttonSound;
	private static Sound menuButtonSound;
	private static Sound inGameButtonSound;
	
	private static Random random;
	
	private static Music track1;
	private static Music track2;
	private static Music track3;
	
	/**
	 * Its initializer is what runs the constructor, so the static sound and music fields are
	 * filled during class initialization.
	 */
	private final static AudioManager instance = new AudioManager();

	private static boolean muted = false;
	private static boolean paused = false;
	
	/**
	 * Stopping first restarts a sound that is still playing instead of layering a second copy.
	 * While muted, nothing is played or changed.
	 */
	private static void playSound(final Sound sound) {
		if(!muted) {
			sound.stop();
			sound.setVolume(1.0f);
			sound.play();
		}
	}
	
	public static void setMuted(boolean state) {
		muted = state;
		
		// Volume is 0 when muted and 1 otherwise. Null step entries, such as a step sound whose
		// asset failed to load, are skipped.
		float volume = (muted ? 0:1); 
		
		for(int i=0; i<playerStepSounds.length; i++) {
			if(playerStepSounds[i] != null)
				playerStepSounds[i].setVolume(volume);
		}
		
		for(int i=0; i<playerStepSoundsAlt.length; i++) {
			if(playerStepSoundsAlt[i] != null)
				playerStepSoundsAlt[i].setVolume(volume);
		}
		
		victorySound.setVolume(volume);
		loseSound.setVolume(volume);
		hurtSound.setVolume(volume);
		collectCoinSound.setVolume(volume);				
		buttonSound.setVolume(volume);
		menuButtonSound.setVolume(volume);
		inGameButtonSound.setVolume(volume);
		
	}
	
	public static void setPausedWithTrack(boolean pause, int level) {
		paused = pause;
		
		// Pausing affects every track that reports playing. Unpausing starts only the track for
		// the given level; for example, level 15 selects track2.
		if(paused) {
			if(track1.isPlaying())
				track1.pause();
			if(track2.isPlaying())
				track2.pause();
			if(track3.isPlaying())
				track3.pause();
			
		} else { //unpause
			if(level<=10){
				if(track1.isPlaying())
					track1.resume();
				else
					track1.play();
			}
			else if(level>10 && level<=20){
				if(track2.isPlaying())
					track2.resume();
				else
					track2.play();
			}
			else{
				if(track3.isPlaying())
					track3.resume();
				else
					track3.play();
			}
		}
		
		
			
	}
	
	public static boolean isMuted() {
		return muted;
	}
	
	/**
	 * 0 - victory sound
	 * 1 - menu button sound
	 * 2 - collect coin sound
	 * 3 - button sound
	 * 4 - hurt sound
	 * 5 - lose sound
	 **/
	public static void playSoundEffect(int type) {
		// Type numbers outside 0 to 5 match no case and play nothing.
		switch(type) {
		case 0:
			playSound(victorySound);
			break;
		case 1:
			playSound(menuButtonSound);
			break;
		case 2:
			playSound(collectCoinSound);
			break;
		case 3:
			playSound(buttonSound);
			break;
		case 4:
			// nextFloat lies in [0, 1), so the hurt sound plays on about 40 percent of calls.
			if(random.nextFloat()>0.6) playSound(hurtSound);
			break;
		case 5:
			playSound(loseSound);
			break;			
		}
	}
	
	/**
	 * Only track3 is affected here, but the shared paused flag also gates playTrack,
	 * resumeLevelTrack and resumeTrack3.
	 */
	public static void setMusicPaused(boolean pause) {
		paused = pause;
		
		if(paused) {
			if(track3.isPlaying())
				track3.pause();
		} else { //unpause
			track3.resume();
		}
			
	}
	
	
	public static boolean isPaused() {
		return paused;
	}
	
	
	public static void pauseAllTracks() {
		if(track1.isPlaying())
			track1.pause();
		if(track2.isPlaying())
			track2.pause();
		if(track3.isPlaying())
			track3.pause();
	}
	
	/**
	 * nextInt(5) yields 0 to 4, so a step plays on about one call in five. kind must be 0 to 8.
	 */
	public static void playAttackSound(final int kind) {
		if(random.nextInt(5) == 1) playSound(playerStepSounds[kind]);
	}
		
	public static void resumeLevelTrack() {
		if(!paused){
			
				// While track3 reports playing, only track3 is resumed. Otherwise the track is
				// chosen from GameProgress.getLevel() with the same level ranges as playTrack.
				if (track3.isPlaying())
					track3.resume();
				else {
					int level = GameProgress.getLevel();

					if (level <= 10) {
						if (track1.isPlaying())
							track1.resume();
						else
							track1.play();
					} else if (level > 10 && level <= 20) {
						if (track2.isPlaying())
							track2.resume();
						else
							track2.play();
					} else {
						if (track3.isPlaying())
							track3.resume();
						else
							track3.play();
					}
				}
				
			
		}
	}

public static void pauseMainTracks(){
	// The else-if chain pauses at most one track, the first that reports playing, checked in the
	// order 1, 2, 3.
	if(track1.isPlaying()){
		track1.pause();
	}
	else if(track2.isPlaying()){
		track2.pause();
	}
	else if(track3.isPlaying()){
		track3.pause();
	}

}
	

	public static void playTrack(int level) {
		if(!paused){
			
			if(level<=10){
				if(track1.isPlaying())
					track1.resume();
				else
					track1.play();
			}
			else if(level>10 && level<=20){
				if(track2.isPlaying())
					track2.resume();
				else
					track2.play();
			}
			else{
				if(track3.isPlaying())
					track3.resume();
				else
					track3.play();
			}
		}
	}
	
	public static void pauseTrack3() {
		if(track3.isPlaying()) track3.pause();
	}
	
	public static void resumeTrack3() {
		if(!paused) {
			// When track3 reports playing, this delegates to resumeLevelTrack, which then resumes
			// track3. Otherwise track3 is started with play.
			if(track3.isPlaying()) {
				resumeLevelTrack();
			} else {
				track3.play();
			}
		}
	}
	
	
	public AudioManager() {
		// The base paths must be set before any asset is created, because each file name below is
		// resolved under "mfx/".
		MusicFactory.setAssetBasePath("mfx/");
		SoundFactory.setAssetBasePath("mfx/");
		
		random = new Random();
		
		// Each asset is loaded in its own try block, so one failed file leaves only its own field
		// null while the rest still load.
		try {
			victorySound = SoundFactory.createSoundFromAsset(GameAssets.getInstance().activity.getSoundManager(), GameAssets.getInstance().activity, "Victory.ogg");
		} catch (IOException e) { e.printStackTrace(); }
		
		try {
			menuButtonSound = SoundFactory.createSoundFromAsset(GameAssets.getInstance().activity.getSoundManager(), GameAssets.getInstance().activity, "MenuButtonSound.ogg");
		} catch (IOException e) { e.printStackTrace(); }
		
		try {
			loseSound = SoundFactory.createSoundFromAsset(GameAssets.getInstance().activity.getSoundManager(), GameAssets.getInstance().activity, "LoseSound.ogg");
		} catch (IOException e) { e.printStackTrace(); }

		
		try {
			inGameButtonSound = SoundFactory.createSoundFromAsset(GameAssets.getInstance().activity.getSoundManager(), GameAssets.getInstance().activity, "InGameBtn.ogg");
		} catch (IOException e) { e.printStackTrace(); }
		
		try {
			hurtSound = SoundFactory.createSoundFromAsset(GameAssets.getInstance().activity.getSoundManager(), GameAssets.getInstance().activity, "HurtSound.ogg");
		} catch (IOException e) { e.printStackTrace(); }
		
		try {
			collectCoinSound = SoundFactory.createSoundFromAsset(GameAssets.getInstance().activity.getSoundManager(), GameAssets.getInstance().activity, "CollectCoin.ogg");
		} catch (IOException e) { e.printStackTrace(); }
		
		try {
			// This loads the same file as inGameButtonSound, as a separate Sound object.
			buttonSound = SoundFactory.createSoundFromAsset(GameAssets.getInstance().activity.getSoundManager(), GameAssets.getInstance().activity, "InGameBtn.ogg");
		} catch (IOException e) { e.printStackTrace(); }
		
		playerStepSounds = new Sound[9];
		playerStepSoundsAlt = new Sound[9];
		
		// This loads PlayerW0.ogg through PlayerW8.ogg into the nine slots.
		for(int i=0; i<playerStepSounds.length; i++) {
			try {
				playerStepSounds[i] = SoundFactory.createSoundFromAsset(GameAssets.getInstance().activity.getSoundManager(), GameAssets.getInstance().activity, "PlayerW" + i + ".ogg");
			} catch (IOException e) {
				Debug.e(e);
			}
		}
				
		try {
			track1 = MusicFactory.createMusicFromAsset(GameAssets.getInstance().activity.getMusicManager(), GameAssets.getInstance().activity, "Track1.ogg");
			// Looping is set only when loading succeeded, so a failed track stays null.
			track1.setLooping(true);
		} catch (IOException e) { e.printStackTrace(); }
		
		try {
			track2 = MusicFactory.createMusicFromAsset(GameAssets.getInstance().activity.getMusicManager(), GameAssets.getInstance().activity, "Track2.ogg");
			track2.setLooping(true);
		} catch (IOException e) { e.printStackTrace(); }
		
		try {
			track3 = MusicFactory.createMusicFromAsset(GameAssets.getInstance().activity.getMusicManager(), GameAssets.getInstance().activity, "Track3.ogg");
			track3.setLooping(true);
		} catch (IOException e) { e.printStackTrace(); }
	}
	
}
