package unnamed;

/**
 * A picture that can be put into an atlas.
 */
public interface TextureSource {

	/** Width in pixels. */
	int getTextureWidth();

	/** Height in pixels. */
	int getTextureHeight();

}
