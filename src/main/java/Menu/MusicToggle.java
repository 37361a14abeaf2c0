/*
 * Keeps a music button in step with AudioManager's pause flag: every frame it shows tile 1 when
 * paused and tile 0 otherwise, and a released touch flips the flag, dimming the button while
 * pressed.
 */
package Menu;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.AudioManager;
import unnamed.TouchEvent;
import unnamed.ITiledTextureRegion;

/**
 * Music pause button, shown with the music picture. Tile 1 means paused, tile 0 playing.
 */
final class MusicToggle extends AnimatedSprite {

	final MainMenu menu;

	MusicToggle(MainMenu owner, float width, float height,
			ITiledTextureRegion pTextureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(0, 0, width, height, pTextureRegion, vertexBufferObjectManager);
		menu = owner;
	}
	
	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// Re-reading the flag each update keeps the picture right when music is paused or resumed
		// elsewhere.
		if(AudioManager.isPaused()) {
			setCurrentTileIndex(1);
		}
		else {
			setCurrentTileIndex(0);
		}
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
	        final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()) {
			setAlpha(0.5f);
		}
		else if(pSceneTouchEvent.isActionUp()) {
			setAlpha(1.f);
			if(AudioManager.isPaused()) {
				AudioManager.setMusicPaused(false);
				// The tile is set at once so the change shows before the next update.
				setCurrentTileIndex(0);
			}
			else {
				AudioManager.setMusicPaused(true);
				setCurrentTileIndex(1);
			}
		}
		else {
			setAlpha(1.f);
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

}
