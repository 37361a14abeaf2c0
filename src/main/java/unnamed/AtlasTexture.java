/*
 * An ITexture of a given size and options that collects texture sources in a list and tracks a
 * loaded flag. Sources are kept in the order they are added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A texture of a fixed size that holds the sources put into it. Nothing is uploaded: loading only
 * marks it loaded.
 */
public class AtlasTexture implements org.andengine.opengl.texture.ITexture {

	private final org.andengine.opengl.texture.TextureManager textureManager;

	private final int width, height;

	private final org.andengine.opengl.texture.TextureOptions options;

	private final List<TextureSource> sources = new ArrayList<TextureSource>();

	private boolean loaded;

	public AtlasTexture(org.andengine.opengl.texture.TextureManager textureManager, int width, int height, org.andengine.opengl.texture.TextureOptions options) {
		this.textureManager = textureManager;
		this.width = width;
		this.height = height;
		this.options = options;
	}

	/** Width in pixels. */
	public int getWidth() {
		return width;
	}

	/** Height in pixels. */
	public int getHeight() {
		return height;
	}

	/** Adds a source at 0,0. */
	public void addTextureAtlasSource(TextureSource source) {
		// Duplicates are allowed, so adding the same source twice stores it twice.
		sources.add(source);
	}

	/** Load. */
	public void load() {
		loaded = true;
	}

	public void unload() {
		// Unload may be called without a prior load; it only clears the flag.
		loaded = false;
	}

}
