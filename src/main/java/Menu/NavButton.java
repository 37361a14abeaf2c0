/*
 * Handles the two buttons under the story text: index 0 steps to the next story line and index 1
 * slides to the title screen, dimming while pressed.
 */
package Menu;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.GameProgress;
import unnamed.TouchEvent;
import unnamed.ITiledTextureRegion;
import unnamed.IndexedButton;

final class NavButton extends IndexedButton {
	
	final MainMenu menu;

	NavButton(MainMenu owner, float width, float height, ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager, int assignedLevel) {
		super(0, 0, width, height, pTextureRegion, vertexBufferObjectManager, assignedLevel);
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
			switch(this.getLevel()) {
				case 0:
					// Cycle through the story lines
					if(menu.tipIndex < GameProgress.storyLines.length - 1) {
						menu.tipIndex++;
					}
					else {
						menu.tipIndex = 0;
					}
					menu.tipText.setText(GameProgress.storyLines[menu.tipIndex]);
					break;
				case 1:
					menu.showTitle();
					break;
			}
		}
		else {
			setAlpha(1.f);
		}
		// Reports the touch as not handled and skips the base class handler.
		return false;
	}

}
