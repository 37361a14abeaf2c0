package unnamed;

public final class UnitSprite extends org.andengine.entity.sprite.Sprite
{
	private final org.andengine.entity.sprite.AnimatedSprite healthBar;
	private boolean warned = false;
	private int health;
	private final int lowHealthThreshold;
	int level;
	final BattleScene listener;
	public UnitSprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pSpriteVertexBufferObject, int health, int level, BattleScene listener)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		this.health = health;
		// A third of the starting health, rounded down; 100 gives 33.
		this.lowHealthThreshold = this.health / 3;
		this.level = level;
		this.listener = listener;
		this.healthBar = new org.andengine.entity.sprite.AnimatedSprite(0, 0, pWidth, pWidth, GameAssets.flag, pSpriteVertexBufferObject);
		this.attachChild(this.healthBar);
		this.healthBar.setCurrentTileIndex(level);
		if (level == 1)
			this.setScaleX(-1.0f);
	}
	final public void takeDamage (int damage)
	{
		this.health -= damage;
		// Death is queued, not run now, once: by the hit that takes health to zero or below.
		if (this.health <= 0 && this.health + damage > 0)
			GameAssets.getSceneManager().runOnUpdateThread(new UnitDeathTask(this));
		// setAutoFire runs at most once per unit, the first time health reaches the threshold.
		if (this.warned == false && this.health <= this.lowHealthThreshold)
		{
			this.warned = true;
			this.listener.setAutoFire(this.level);
		}
	}
}
