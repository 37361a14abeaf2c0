/*
 * Shop-screen button that, on release, plays sound effect 1 and starts the level through
 * MainMenu.startLevel.
 */
package Menu;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.AudioManager;
import unnamed.TouchEvent;
import unnamed.BaseSprite;
import unnamed.ITextureRegion;

final class PlayButton extends BaseSprite {
	
	final MainMenu menu;

	PlayButton(MainMenu owner, float x, float y, float width, float height, 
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
			// Without a soldier in the shop panel the release only plays the sound; the level does
			// not start.
			if(menu.shopPanel.hasSoldier()) {
				menu.startLevel();
			}
		}
		else {
			setAlpha(1.f);
		}
		// Passes every touch on to the base class handler.
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

}
