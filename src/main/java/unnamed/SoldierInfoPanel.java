/*
 * Panel sprite that shows one soldier's name, icon, price, two stat bars and a description,
 * stacked top to bottom from the icon's position. The constructor builds placeholder children.
 * update then fills them from the GameProgress tables for a soldier id and level. Offsets are
 * multiplied by the GameAssets scale factors.
 */
package unnamed;

public final class SoldierInfoPanel extends org.andengine.entity.sprite.Sprite
{
	private org.andengine.entity.text.Text nameText;
	private org.andengine.entity.sprite.AnimatedSprite icon;
	private org.andengine.entity.text.Text priceText;
	private StatBar[] statBars;
	private org.andengine.entity.text.Text descriptionText;
	/**
	 * Index 0 pairs with allyDamage and index 1 with allyHealth in update.
	 */
	private static final String[] statLabels = { "Damage:", "Amor:" };
	public SoldierInfoPanel(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pSpriteVertexBufferObject)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		
		this.nameText = new org.andengine.entity.text.Text(20 * GameAssets.getScaleX(), 20 * GameAssets.getScaleY(),
				GameAssets.fontLargeAlt,
				"No Soldier",
				20,
				pSpriteVertexBufferObject);
		this.attachChild(this.nameText);
		
		this.icon = new org.andengine.entity.sprite.AnimatedSprite(0.5f * pWidth, 20 * GameAssets.getScaleY(), 80 * GameAssets.getScaleX(), 80 * GameAssets.getScaleY(), GameAssets.soldierItem, pSpriteVertexBufferObject);
		this.attachChild(this.icon);
		
		// Starts at the icon's right edge, level with its top.
		this.priceText = new org.andengine.entity.text.Text(icon.getX() + icon.getWidth(), icon.getY(),
				GameAssets.fontSmallAlt,
				"Price:" + "10",
				20, 
				pSpriteVertexBufferObject);
		this.attachChild(this.priceText);
		
		this.statBars = new StatBar[2];
		// Each bar is as tall as the name text, and the second sits 1.1 text heights below the
		// first, which leaves a small gap between them.
		for (int i = 0; i < 2; i++)
			this.attachChild((this.statBars[i] = new StatBar(
				20 * GameAssets.getScaleX(),
				icon.getY() + icon.getHeight() + i * this.nameText.getHeight() * 1.1f,
				pWidth * 0.9f,
				this.nameText.getHeight(),
				GameAssets.statBg,
				pSpriteVertexBufferObject,
				statLabels[i]
			)));
		
		
		// Placed directly under the second bar, with room for 100 characters.
		this.descriptionText = new org.andengine.entity.text.Text(
				20 * GameAssets.getScaleX(),
				statBars[1].getY() + statBars[1].getHeight(),
				GameAssets.fontSmallAlt,
				"No description",
				100,
				pSpriteVertexBufferObject
		);
		this.attachChild(this.descriptionText);
	}
	/**
	 * level is 1-based: level 1 reads index 0 of allyDamage and allyHealth, and 0 or an
	 * out-of-range level throws.
	 */
	final public void update (int id, int level)
	{
		this.icon.setCurrentTileIndex(id);
		this.nameText.setText(GameProgress.heroNames[id]);
		// Damage is shown as a percentage of 30, so 15 fills half the bar, and StatBar caps any
		// value above 30 at full.
		this.statBars[0].setValue(100.0f * GameProgress.allyDamage[id][level - 1] / 30.0f);
		// Health uses 120 as a full bar; for example, 60 gives 50 percent.
		this.statBars[1].setValue(100.0f * GameProgress.allyHealth[id][level - 1] / 120.0f);
		this.priceText.setText("Price:" + GameProgress.getUpgradeCost(id));
		this.descriptionText.setText(GameProgress.descriptions[id]);
	}
	/** y of the panel's lower edge. */
	final public float getBottom () { return getY() + getHeight(); }
}
