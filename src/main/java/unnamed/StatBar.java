package unnamed;

public final class StatBar extends org.andengine.entity.sprite.Sprite
{
	private org.andengine.entity.text.Text label;
	private float barOffset, barWidth;
	private org.andengine.entity.sprite.Sprite fill;
	public StatBar(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pSpriteVertexBufferObject, String label)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		this.label = new org.andengine.entity.text.Text(0, 0, GameAssets.fontSmallAlt, label, pSpriteVertexBufferObject);
		this.attachChild(this.label);
		// The fill starts at 10 percent of the width, leaving that space for the label.
		this.barOffset = 0.1f * pWidth;
		this.barWidth = 0.9f * pWidth;
		this.fill = new org.andengine.entity.sprite.Sprite(pWidth * 0.1f, 0, pWidth * 0.9f, pHeight, GameAssets.percentBar, pSpriteVertexBufferObject);
		this.attachChild(this.fill);
	}
	public final void setValue (float value)
	{
		// Clamp to 100 percent, then scale and reposition the fill
		if (value > 100)
			value = 100;
		
		this.fill.setScaleX(value / 100.0f);
		// The fill scales about its centre, so its left edge stays at barOffset. With value 50,
		// fill.getWidth() of 90 and barOffset 10, this gives 10 - 45 + 22.5 = -12.5.
		this.fill.setX(this.barOffset - this.barWidth / 2 + (value / 100.0f) * this.fill.getWidth() / 2);
	}
}
