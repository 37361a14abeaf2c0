package unnamed;

final class SoundToggleSprite extends org.andengine.entity.sprite.a { 
	final ScoreScene scene;

	SoundToggleSprite(final ScoreScene scene,float pWidth, float pHeight,ToggleTextureRegion pTiledTextureRegion, org.andengine.opengl.vbo.d pspriteVertexBufferObject) {
		super(0, 0, pWidth, pHeight, pTiledTextureRegion, pspriteVertexBufferObject);
	
		this.scene = scene;
	}

	@Override
	protected void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
 
        if(AudioManager.isMuted()){
    		b(1);
    	}
    	else {
    		b(0);	
    	} 
      
    }

	@Override
	public boolean a(TouchEvent touchEvent, float AreaX, float Areay) { 

		// Only a release flips the mute setting. A press or any other action leaves it unchanged.
		if(touchEvent.isPressed()){ 
        	h(0.5f); 
        }else if(touchEvent.isReleased()) { 
        	h(1.0f); 
        	if(AudioManager.isMuted()) {
        		AudioManager.setMuted(false);
        		b(0);
        	} else {
        		AudioManager.setMuted(true);
        		b(1);
        	}
            
        } else { 
        	h(1.0f); 
        } 
		return super.a(touchEvent, AreaX, Areay);
    } 
}
