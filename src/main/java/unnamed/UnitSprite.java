/*
 * Unit sprite with health, a flag child whose tile is the side, and a horizontal mirror for side
 * 1. takeDamage lowers health and queues a UnitDeathTask on the engine. When health first drops to
 * a third of its start, it calls the battle's setAutoFire for this side, and only once.
 */
package unnamed;

public final class UnitSprite extends org.andengine.entity.sprite.Sprite
{
	private final org.andengine.entity.sprite.AnimatedSprite flag;
	private boolean warned = false;
	private int health;
	private final int lowHealthThreshold;
	int side;
	final BattleScene battle;
	public UnitSprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pSpriteVertexBufferObject, int health, int side, BattleScene battle)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		this.health = health;
		// Uses integer division, so a starting health of 100 gives 33, and the warning fires at 33
		// or less.
		this.lowHealthThreshold = this.health / 3;
		this.side = side;
		this.battle = battle;
		this.flag = new org.andengine.entity.sprite.AnimatedSprite(0, 0, pWidth, pWidth, GameAssets.flag, pSpriteVertexBufferObject);
		this.attachChild(this.flag);
		this.flag.setCurrentTileIndex(side);
		if (side == 1)
			this.setScaleX(-1.0f);
	}
	final public void takeDamage (int damage)
	{
		this.health -= damage;
		// Death is queued, not run now, once: by the hit that takes health to zero or below.
		if (this.health <= 0 && this.health + damage > 0)
			GameAssets.getEngine().runOnUpdateThread(new UnitDeathTask(this));
		if (this.warned == false && this.health <= this.lowHealthThreshold)
		{
			this.warned = true;
			this.battle.setAutoFire(this.side);
		}
	}
}
