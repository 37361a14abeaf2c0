/*
 * Keeps a sound button in step with AudioManager's mute flag: every frame it shows tile 1 when
 * muted and tile 0 otherwise, and a released touch flips the flag, dimming the button while
 * pressed.
 */
package Menu;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.AudioManager;
import unnamed.TouchEvent;
import unnamed.ITiledTextureRegion;

/**
 * Sound effects mute button, shown with the sound picture. Tile 1 means muted, tile 0 unmuted.
 */
final class SoundToggle extends AnimatedSprite {

	final MainMenu menu;

	SoundToggle(MainMenu owner, float width, float height,
			ITiledTextureRegion pTextureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(0, 0, width, height, pTextureRegion, vertexBufferObjectManager);
		menu = owner;
	}
	
	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// Re-reading the flag each update keeps the picture right when sound is muted or unmuted
		// elsewhere.
		if(AudioManager.isMuted()) {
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
			if(AudioManager.isMuted()) {
				AudioManager.setMuted(false);
				// The tile is set at once so the change shows before the next update.
				setCurrentTileIndex(0);
			}
			else {
				AudioManager.setMuted(true);
				setCurrentTileIndex(1);
			}
		}
		else {
			setAlpha(1.f);
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

}
