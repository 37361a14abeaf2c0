package unnamed;

final class NextLevelButton extends TouchButton {
	
	final GameLevelScene scene;
	
	NextLevelButton(GameLevelScene scene, float x, float y, 
			TextureRegion texture, org.andengine.opengl.vbo.VertexBufferObjectManager vertexBufferManager) {
		
		super(0f, 10f, x, y, texture, vertexBufferManager);
		this.scene = scene;
		
	}

	@Override
	public final void onClick() {
		
		// Both flags are set, so the outcome does not depend on whatever the previous showing left
		// behind.
		scene.goNext = true;
		scene.goRetry = false;
		scene.startTransition();
		
	}

}
