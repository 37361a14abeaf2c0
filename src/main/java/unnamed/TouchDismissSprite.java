package unnamed;

final class TouchDismissSprite extends BaseSprite
{
	final UnlockPopup owner;
	private final Menu.UpgradeMenu listener;
	
	TouchDismissSprite (UnlockPopup owner, float pWidth, float pHeight, TextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pSpriteVertexBufferObject, Menu.UpgradeMenu listener)
	{
		super(0, 0, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		this.owner = owner;
		this.listener = listener;
	}
	@Override public final boolean onAreaTouched (TouchEvent event, float x, float y)
	{
		// Unregisters this sprite from the listener owner's touch areas, then calls detachSelf() on the popup;
		// the event still reaches the base handler.
		if (event.isActionDown())
		{
			listener.getOwner().unregisterTouchArea(this);
			this.owner.detachSelf();
		}
		return super.onAreaTouched(event, x, y);
	}
}
