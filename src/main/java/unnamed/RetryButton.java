/*
 * Button on the level-result panel, created at 0, 10 until the scene repositions it; a click
 * selects retry over next level and starts the slide-away.
 */
package unnamed;

final class RetryButton extends TouchButton {
	
	final GameLevelScene scene;
	
	RetryButton(GameLevelScene scene, float width, float height, 
			ITextureRegion texture, org.andengine.opengl.vbo.VertexBufferObjectManager vertexBufferManager) {
		
		super(0f, 10f, width, height, texture, vertexBufferManager);
		this.scene = scene;
		
	}

	@Override
	public final void onClick() {
		
		scene.goRetry = true;
		scene.goNext = false;
		scene.startTransition();
		
	}

}
