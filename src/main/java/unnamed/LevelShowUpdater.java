/*
 * Engine update handler that drives a LevelScene panel's y to 0.
 */
package unnamed;

// Moves the panel up to the top edge, then unregisters itself.
final class LevelShowUpdater implements UpdateHandler {

   final LevelScene scene;

   LevelShowUpdater(LevelScene scene) {
      this.scene = scene;
   }

   @Override
   public void onUpdate(float dt) {
      if (scene.panel.getY() > 0) {
         // At dt 0.02 this subtracts 60. Math.max stops exactly at 0.
         scene.panel.setY(Math.max(scene.panel.getY() - 3000 * dt, 0));
      } else {
         // Reached on the frame after y hits 0, so one idle frame passes before removal.
         GameAssets.getInstance().engine.unregisterUpdateHandler(this);
      }
   }
}
