/*
 * Animated level-select button whose tile comes from index and whose level value picks what it
 * shows. Level 98 shows the lock icon and hides the label. Level 99 hides the label and stays
 * unlocked. Any other level shows an unlocked button labelled Level: and the number. setLevel
 * applies the same rules to a new value, and isLocked reports the current state.
 */
package unnamed;

public class LevelButton extends org.andengine.entity.sprite.AnimatedSprite
{
	private int index, level;
	private org.andengine.entity.text.Text levelText;
	private org.andengine.entity.sprite.Sprite lockIcon;
	private boolean locked;

	
	public LevelButton(float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pSpriteVertexBufferObject, int index, int level)
	{
		super(0, 0, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		this.index = index;
		this.level = level;
		// Level 98 means locked: the lock icon shows and the level label is hidden.
		this.locked = (level == 98);
		this.setCurrentTileIndex(index);
		
		// 20 is the character capacity reserved for later setText calls on this label.
		this.levelText = new org.andengine.entity.text.Text(
				0,
				0,
				GameAssets.fontSmall,
				"Level:" + level,
				20, 
				pSpriteVertexBufferObject);
		// Offsets by half of levelText.getWidth() from the button's horizontal midpoint.
		this.levelText.setX(0.5f * pWidth - 0.5f * levelText.getWidth());
		this.attachChild(levelText);
		
		// The icon is half the button's size and is centred on it; for example, a 100-wide button
		// gets a 50-wide icon at x 25.
		this.lockIcon = new org.andengine.entity.sprite.Sprite((pWidth * 0.5f) - (pWidth * 0.25f), (pHeight * 0.5f) - (pHeight * 0.25f), pWidth * 0.5f, pHeight * 0.5f, GameAssets.lock, pSpriteVertexBufferObject);
		this.attachChild(lockIcon);
		
		if (this.locked)
			this.lockIcon.setVisible(true);
		else
			this.lockIcon.setVisible(false);
		
		if (level == 98 || level == 99)
			levelText.setVisible(false);
	}
	final public int getIndex () { return this.index; }
	final public void setLevel (int level)
	{
		this.level = level;
		if (this.level == 99)
		{
			this.levelText.setVisible(false);
			this.unlock();
		}
		else if (this.level == 98)
		{
			this.levelText.setVisible(false);
			this.locked = true;
			this.lockIcon.setVisible(true);
		}
		else
		{
			this.unlock();
			this.levelText.setVisible(true);
			this.levelText.setText("Level:" + level);
		}
	}
	final public boolean isLocked () { return this.locked; }
	final public void unlock () { this.locked = false; this.lockIcon.setVisible(false); }
}
