package unnamed;

public class LevelButton extends org.andengine.entity.sprite.a
{
	private int index, level;
	private org.andengine.entity.text.a levelText;
	private org.andengine.entity.sprite.f overlay;
	private boolean selected;

	
	public LevelButton(float pWidth, float pHeight, ToggleTextureRegion pTextureRegion, org.andengine.opengl.vbo.d pSpriteVertexBufferObject, int index, int level)
	{
		super(0, 0, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		this.index = index;
		this.level = level;
		// Level 98 means selected: the overlay shows and the level label is hidden.
		this.selected = (level == 98);
		this.b(index);
		
		this.levelText = new org.andengine.entity.text.a(
				0,
				0,
				GameAssets.fontSmall,
				"Level:" + level,
				20, 
				pSpriteVertexBufferObject);
		// Offsets by half of levelText.h() from the button's horizontal midpoint.
		this.levelText.c(0.5f * pWidth - 0.5f * levelText.h());
		this.b(levelText);
		
		this.overlay = new org.andengine.entity.sprite.f((pWidth * 0.5f) - (pWidth * 0.25f), (pHeight * 0.5f) - (pHeight * 0.25f), pWidth * 0.5f, pHeight * 0.5f, GameAssets.lock, pSpriteVertexBufferObject);
		this.b(overlay);
		
		if (this.selected)
			this.overlay.b(true);
		else
			this.overlay.b(false);
		
		// Levels 98 and 99 hide the level label; any other value shows it.
		if (level == 98 || level == 99)
			levelText.b(false);
	}
	final public int getIndex () { return this.index; }
	/**
	 * Keeps the same 98 and 99 rules as the constructor, so both must change together.
	 */
	final public void setLevel (int level)
	{
		this.level = level;
		if (this.level == 99)
		{
			this.levelText.b(false);
			this.deselect();
		}
		else if (this.level == 98)
		{
			this.levelText.b(false);
			this.selected = true;
			this.overlay.b(true);
		}
		else
		{
			// Any ordinary level clears the selection before showing the label.
			this.deselect();
			this.levelText.b(true);
			this.levelText.a("Level:" + level);
		}
	}
	final public boolean isSelected () { return this.selected; }
	final public void deselect () { this.selected = false; this.overlay.b(false); }
}
