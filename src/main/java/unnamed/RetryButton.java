package unnamed;

final class RetryButton extends TouchButton {
	
	final GameLevelScene scene;
	
	RetryButton(GameLevelScene scene, float x, float y, 
			TextureRegion texture, org.andengine.opengl.vbo.VertexBufferObjectManager vertexBufferManager) {
		
		super(80f, 80f, x, y, texture, vertexBufferManager);
		this.scene = scene;
		
	}

	@Override
	public final void onClick() {
		
		// Both flags are set so the outcome is fixed before the transition starts, whatever update
		// left them as.
		scene.goNext = false;
		scene.goRetry = true;
		scene.startTransition();
		
	}
	
}
