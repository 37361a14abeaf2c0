/*
 * Level-select button that, on release, plays sound effect 1 and slides to the shop screen.
 */
package Menu;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.AudioManager;
import unnamed.TouchEvent;
import unnamed.BaseSprite;
import unnamed.ITextureRegion;

final class ShopButton extends BaseSprite {
	
	final MainMenu menu;

	ShopButton(MainMenu owner, float x, float y, float width, float height, 
			ITextureRegion pTextureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, width, height, pTextureRegion, vertexBufferObjectManager);
		menu = owner;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()) {
			setAlpha(0.5f);
		}
		else if(pSceneTouchEvent.isActionUp()) {
			setAlpha(1.f);
			AudioManager.playSoundEffect(1);
			// showShop also refreshes the shop panel for the current day and slides the level
			// select away to the right.
			menu.showShop();
		}
		else {
			setAlpha(1.f);
		}
		// Every touch still goes on to the base class handler.
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

}
