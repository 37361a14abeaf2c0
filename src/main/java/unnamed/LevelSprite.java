package unnamed;

public class LevelSprite extends org.andengine.entity.sprite.a
{
	/**
	 * Level is fixed at construction.
	 */
	private final int level;
	
	public LevelSprite(float pX, float pY, float pWidth, float pHeight, ToggleTextureRegion pTextureRegion, org.andengine.opengl.vbo.d pSpriteVertexBufferObject, int level)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		this.level = level;
		this.a(100L);
	}
	final public int getLevel () { return this.level; }
	/**
	 * Queues an UpdateAndRemoveTask on the scene manager instead of acting directly.
	 */
	final public void select () { GameAssets.getSceneManager().a(new UpdateAndRemoveTask(this)); } 
}
