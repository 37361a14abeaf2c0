/*
 * Tutorial button whose click calls TutorialScene.startTransition(), registering its hide handler;
 * the scene's setPosition call replaces the 80, 80 position.
 */
package unnamed;

final class SkipButton extends TouchButton {
	
	final TutorialScene scene;

	SkipButton(TutorialScene pTutorialScene,  float width, float height, ITextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager) {
		super(80, 80, width, height, pTextureRegion, pVertexBufferObjectManager);
		this.scene = pTutorialScene;
	}

	@Override
	public void onClick() {
		this.scene.startTransition();
	}
	
}
