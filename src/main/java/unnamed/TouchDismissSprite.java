package unnamed;

final class TouchDismissSprite extends BaseSprite
{
	final UnlockPopup popup;
	private final Menu.UpgradeMenu upgradeMenu;
	
	TouchDismissSprite (UnlockPopup popup, float pWidth, float pHeight, ITextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pSpriteVertexBufferObject, Menu.UpgradeMenu upgradeMenu)
	{
		super(0, 0, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		this.popup = popup;
		this.upgradeMenu = upgradeMenu;
	}
	@Override public final boolean onAreaTouched (TouchEvent event, float x, float y)
	{
		// Unregisters this sprite from the listener owner's touch areas, then calls detachSelf() on the popup;
		// the event still reaches the base handler.
		if (event.isActionDown())
		{
			upgradeMenu.getOwner().unregisterTouchArea(this);
			this.popup.detachSelf();
		}
		return super.onAreaTouched(event, x, y);
	}
}
