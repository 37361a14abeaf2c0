/*
 * The size contract of a drawable texture region, exposing only its width and height.
 */
package unnamed;

/**
 * A region of a texture, drawn by a sprite. Sprites size themselves from it.
 */
public interface ITextureRegion {

	float getWidth();

	float getHeight();

}
