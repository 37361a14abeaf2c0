package unnamed;

final class LevelContinueButton extends TouchButton {

   final LevelScene scene;

   LevelContinueButton(LevelScene battleScene, float width, float height, ITextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager) {
      super(0.0f, 0.0f, width, height, pTextureRegion, pVertexBufferObjectManager);
      this.scene = battleScene;
   }

   @Override
   public void onClick() {
      // Both flags are set before the transition starts, because LevelHideUpdater reads them
      // only at its end.
      scene.retryFlag = false;
      scene.continueFlag = true;
      scene.startTransition();
   }
}
