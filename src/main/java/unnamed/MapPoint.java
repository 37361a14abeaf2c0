/*
 * Wraps the engine's animated sprite so a day marker can be built at (0, 0) from only a size, a
 * tiled region and a buffer manager.
 */
package unnamed;

/**
 * A day marker on the day map: tile 0 for a day ahead, 1 for a day passed. It is placed after
 * construction.
 */
public class MapPoint extends org.andengine.entity.sprite.AnimatedSprite {

	public MapPoint(float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObject) {
		super(0, 0, pWidth, pHeight, pTextureRegion, pVertexBufferObject);
	}
}
