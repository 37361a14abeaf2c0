/*
 * Keeps a fill rectangle as a child of the bar and changes only its width, leaving the outer bar
 * at full width behind it.
 */
package unnamed;

/**
 * A unit's health bar: a plain rectangle with a fill rectangle on it whose width follows the
 * unit's hp. Side 0 (the player's) fills green, side 1 red.
 */
public class HealthBar extends org.andengine.entity.primitive.Rectangle {

	/**
	 * The width passed in; percentages are taken of this, not of the bar's current width.
	 */
	private final float fullWidth;
	private final org.andengine.entity.primitive.Rectangle fill;

	public HealthBar(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObject, int side) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObject);
		this.fullWidth = pWidth;
		this.fill = new org.andengine.entity.primitive.Rectangle(0, 0, pWidth, pHeight, pVertexBufferObject);
		if (side == 0)
			this.fill.setColor(0f, 1f, 0f);
		else
			this.fill.setColor(1f, 0f, 0f);
		attachChild(this.fill);
	}

	/**
	 * p is a percentage, clamped to 0..100 (hp goes below 0 on the killing blow).
	 */
	public final void setPercent(float p) {
		if (p < 0)
			p = 0;
		else if (p > 100)
			p = 100;
		// Example: a 60-wide bar at 25 gives a fill 15 wide; at -10 the value is clamped to 0.
		this.fill.setWidth(this.fullWidth * p / 100f);
	}
}
