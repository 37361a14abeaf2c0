/*
 * Opens a named asset under the shared base path, passes its byte range to a new MediaPlayer and
 * prepares it synchronously before wrapping it as Music.
 */
package unnamed;

import java.io.IOException;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import org.andengine.audio.music.MusicManager;

/**
 * Loads music tracks from an assets folder, each into a prepared MediaPlayer.
 */
public final class MusicFactory {

	/**
	 * Prefixed as-is to every name, so a folder path needs its own trailing separator.
	 */
	private static String basePath = "";

	private MusicFactory() {
	}

	/** Sets the assets folder that later names are read from. */
	public static void setAssetBasePath(String path) {
		basePath = path;
	}

	/**
	 * Throws IOException if the file is missing or cannot be prepared.
	 */
	public static Music createMusicFromAsset(MusicManager manager, Context context, String name) throws IOException {

		AssetFileDescriptor fd = context.getAssets().openFd(basePath + name);
		MediaPlayer player = new MediaPlayer();
		player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		// The descriptor can be closed once setDataSource has taken the offset and length.
		fd.close();
		// Blocks until the player is ready and throws IOException on failure.
		player.prepare();
		return new Music(player);

	}

}
