// Stand-in for the engine's texture options: filters, wrap modes and alpha handling, kept as given.
package org.andengine.opengl.texture;

import android.opengl.GLES20;

public class TextureOptions {

	/** Nearest filtering. */
	public static final TextureOptions NEAREST = new TextureOptions(GLES20.GL_NEAREST, GLES20.GL_NEAREST, GLES20.GL_CLAMP_TO_EDGE, GLES20.GL_CLAMP_TO_EDGE, false);

	/** Bilinear filtering. */
	public static final TextureOptions BILINEAR = new TextureOptions(GLES20.GL_LINEAR, GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE, GLES20.GL_CLAMP_TO_EDGE, false);

	public final int minFilter, magFilter, wrapS, wrapT;

	public final boolean preMultiplyAlpha;

	public TextureOptions(int minFilter, int magFilter, int wrapS, int wrapT, boolean preMultiplyAlpha) {
		this.minFilter = minFilter;
		this.magFilter = magFilter;
		this.wrapS = wrapS;
		this.wrapT = wrapT;
		this.preMultiplyAlpha = preMultiplyAlpha;
	}

}
