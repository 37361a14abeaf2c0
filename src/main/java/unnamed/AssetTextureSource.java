/*
 * A texture source that keeps an asset path and the picture's pixel size. create opens the asset,
 * decodes only its bounds through BitmapFactory with inJustDecodeBounds, and closes the stream on
 * every path.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import org.andengine.util.debug.Debug;

/**
 * A picture in the assets. Only its size is read; a file that cannot be read counts as 0x0.
 */
public class AssetTextureSource implements TextureSource {

	private final String path;

	private final int width, height;

	private AssetTextureSource(String path, int width, int height) {
		this.path = path;
		this.width = width;
		this.height = height;
	}

	public static AssetTextureSource create(AssetManager assets, String path) {

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		InputStream in = null;
		try {
			in = assets.open(path);
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			// A missing or unreadable asset is only logged, and create still returns a source.
			Debug.e(e);
		} finally {
			if (in != null)
				try {
					in.close();
				} catch (IOException e) {
					Debug.e(e);
				}
		}

		// A failed decode leaves outWidth and outHeight at -1, which Math.max turns into 0.
		return new AssetTextureSource(path, Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));

	}

	@Override
	public int getTextureWidth() {
		return width;
	}

	@Override
	public int getTextureHeight() {
		return height;
	}

}
