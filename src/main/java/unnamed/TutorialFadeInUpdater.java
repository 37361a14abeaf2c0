package unnamed;

// Moves the panel down below the screen centre, then closes the overlay.
final class TutorialFadeInUpdater implements UpdateHandler {

   final TutorialScene scene;

   TutorialFadeInUpdater(TutorialScene scene) {
      this.scene = scene;
   }

   @Override
   public void onUpdate(float dt) {
      if (scene.panel.Q() < GameAssets.getInstance().height / 2.0f + scene.panel.i() / 2.0f) {
         // Math.min lands exactly on the target, so the < test fails on the next call. With height
         // 480 and panel.i() 288 the target is 384.
         scene.panel
                 .d(Math.min(
                         scene.panel.Q() + 3000 * dt,
                         GameAssets.getInstance().height / 2.0f
                         + scene.panel.i() / 2.0f));
      } else {
         GameAssets.getInstance().sceneManager.b(this);
         SceneManager.getInstance().hideOverlay();
      }
   }
}
