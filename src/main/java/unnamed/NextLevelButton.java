/*
 * Button on the level-result panel, created at 80, 80 until the scene repositions it; a click
 * selects next level over retry and starts the slide-away.
 */
package unnamed;

final class NextLevelButton extends TouchButton {
	
	final GameLevelScene scene;
	
	NextLevelButton(GameLevelScene scene, float width, float height, 
			ITextureRegion texture, org.andengine.opengl.vbo.VertexBufferObjectManager vertexBufferManager) {
		
		super(80f, 80f, width, height, texture, vertexBufferManager);
		this.scene = scene;
		
	}

	@Override
	public final void onClick() {
		
		scene.goRetry = false;
		scene.goNext = true;
		scene.startTransition();
		
	}
	
}
