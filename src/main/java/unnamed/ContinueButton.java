package unnamed;

final class ContinueButton extends TouchButton {

	final VictoryScene scene;

	ContinueButton(VictoryScene pBattleScene, float width, float height, ITextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager) {
		super(80, 80, width, height, pTextureRegion, pVertexBufferObjectManager);
		this.scene = pBattleScene;
	}

	@Override
	public void onClick() {
		// All exit, score and menu steps run later, in VictoryHideUpdater.
		scene.startTransition();
	}
}
