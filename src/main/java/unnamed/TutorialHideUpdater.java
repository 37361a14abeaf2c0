/*
 * Each engine step moves the TutorialScene's panel by 3000 times the elapsed seconds. The target
 * is recomputed from GameAssets' height and the panel's height on every call. The handler keeps
 * running until the panel reaches that target, and the scene it was built with is the only state
 * it touches.
 */
package unnamed;

// Moves the panel down below the screen centre, then closes the overlay.
final class TutorialHideUpdater implements UpdateHandler {

   final TutorialScene scene;

   TutorialHideUpdater(TutorialScene scene) {
      this.scene = scene;
   }

   @Override
   public void onUpdate(float dt) {
      if (scene.panel.getY() < GameAssets.getInstance().height / 2.0f + scene.panel.getHeight() / 2.0f) {
         // Math.min lands exactly on the target, so the < test fails on the next call. With height
         // 480 and panel.getHeight() 288 the target is 384.
         scene.panel
                 .setY(Math.min(
                         scene.panel.getY() + 3000 * dt,
                         GameAssets.getInstance().height / 2.0f
                         + scene.panel.getHeight() / 2.0f));
      } else {
         // Unregistering before hiding the overlay keeps this branch from running, and the overlay
         // from being hidden again, on later frames.
         GameAssets.getInstance().engine.unregisterUpdateHandler(this);
         SceneManager.getInstance().hideOverlay();
      }
   }
}
