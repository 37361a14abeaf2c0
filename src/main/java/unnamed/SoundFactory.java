/*
 * Opens a named asset under the shared base path and loads it into the manager's SoundPool,
 * returning a Sound bound to that pool and sample id.
 */
package unnamed;

import java.io.IOException;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import org.andengine.audio.sound.SoundManager;

/**
 * Loads sound effects from an assets folder into the sound manager's pool.
 */
public final class SoundFactory {

	/**
	 * Prefixed as-is to each name, so a folder path needs its own trailing separator.
	 */
	private static String basePath = "";

	private SoundFactory() {
	}

	/** Sets the assets folder that later names are read from. */
	public static void setAssetBasePath(String path) {
		basePath = path;
	}

	/**
	 * Throws IOException if the file is missing.
	 */
	public static Sound createSoundFromAsset(SoundManager manager, Context context, String name) throws IOException {

		AssetFileDescriptor fd = context.getAssets().openFd(basePath + name);
		// SoundPool.load works in the background, so the sample may not be ready for a play issued
		// right away.
		int soundId = manager.getSoundPool().load(fd, 1);
		fd.close();
		return new Sound(manager.getSoundPool(), soundId);

	}

}
