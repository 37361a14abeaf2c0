/*
 * Mute icon for the pause screen, built like MusicToggleSprite but driven by AudioManager's muted
 * state: each frame tile 1 means muted and tile 0 unmuted, and a released touch flips the state.
 */
package unnamed;

final class SoundToggleSprite extends org.andengine.entity.sprite.AnimatedSprite { 
	final PauseScene scene;

	SoundToggleSprite(final PauseScene scene,float pWidth, float pHeight,ITiledTextureRegion pTiledTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pspriteVertexBufferObject) {
		super(0, 0, pWidth, pHeight, pTiledTextureRegion, pspriteVertexBufferObject);
	
		this.scene = scene;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
 
        // This per-frame check overrides the tile set in onAreaTouched once the next update runs.
        if(AudioManager.isMuted()){
    		setCurrentTileIndex(1);
    	}
    	else {
    		setCurrentTileIndex(0);	
    	} 
      
    }

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float AreaX, float Areay) { 

		// Only the up action toggles; down dims the icon to half alpha and every other action just
		// restores full alpha.
		if(touchEvent.isActionDown()){ 
        	setAlpha(0.5f); 
        }else if(touchEvent.isActionUp()) { 
        	setAlpha(1.0f); 
        	if(AudioManager.isMuted()) {
        		AudioManager.setMuted(false);
        		setCurrentTileIndex(0);
        	} else {
        		AudioManager.setMuted(true);
        		setCurrentTileIndex(1);
        	}
            
        } else { 
        	setAlpha(1.0f); 
        } 
		return super.onAreaTouched(touchEvent, AreaX, Areay);
    } 
}
