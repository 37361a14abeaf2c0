/*
 * Static helper that loads a picture from the Android assets and registers it in an atlas.
 * createFromAsset builds an AssetTextureSource from the current base path plus the name, adds it
 * to the atlas, and wraps the measured size in a WholeImageRegion.
 */
package unnamed;

import android.content.Context;

/**
 * The assets folder that pictures are read from, shared by every load: each load uses the folder
 * set last. It starts as the assets root.
 */
public final class AssetPath {

	private static String basePath = "";

	private AssetPath() {
	}

	public static void setAssetBasePath(String path) {
		basePath = path;
	}

	public static String getAssetBasePath() {
		return basePath;
	}

	/**
	 * Puts the picture at the current folder + name into the atlas and returns a region covering
	 * all of it.
	 */
	public static ITextureRegion createFromAsset(AtlasTexture atlas, Context context, String name) {

		// The path is plain concatenation, so a non-empty base path must end with its own
		// separator.
		TextureSource source = AssetTextureSource.create(context.getAssets(), basePath + name);
		atlas.addTextureAtlasSource(source);
		return new WholeImageRegion(atlas, source.getTextureWidth(), source.getTextureHeight());

	}

}
