/*
 * Sprite subclass that passes position, size, texture region and buffer manager straight to the
 * AndEngine Sprite constructor.
 */
package unnamed;

public class BaseSprite extends org.andengine.entity.sprite.Sprite
{
	public BaseSprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pSpriteVertexBufferObject)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		
	}
}
