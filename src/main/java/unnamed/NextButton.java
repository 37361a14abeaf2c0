/*
 * Tutorial button whose click moves TutorialScene to its next message; the scene's setPosition
 * call replaces the 80, 80 position.
 */
package unnamed;

final class NextButton extends TouchButton {
	
	final TutorialScene scene;

	NextButton(TutorialScene scene, float width, float height, ITextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager) {
		super(80, 80, width, height, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		
	}

	@Override
	public void onClick() {
		this.scene.advanceMessage();
	}
	
}
