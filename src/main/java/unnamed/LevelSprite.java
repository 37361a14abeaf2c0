/*
 * Animated sprite tagged with a fixed level number that starts cycling its frames at 100 ms each
 * as soon as it is created. scheduleRemoval hands it to an UpdateAndRemoveTask on the engine
 * update thread.
 */
package unnamed;

public class LevelSprite extends org.andengine.entity.sprite.AnimatedSprite
{
	private final int level;
	
	public LevelSprite(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pSpriteVertexBufferObject, int level)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		this.level = level;
		this.animate(100L);
	}
	final public int getLevel () { return this.level; }
	/**
	 * Queues an UpdateAndRemoveTask on the engine instead of acting directly.
	 */
	final public void scheduleRemoval () { GameAssets.getEngine().runOnUpdateThread(new UpdateAndRemoveTask(this)); } 
}
