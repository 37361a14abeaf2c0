/*
 * Engine update handler that slides a LevelScene panel toward y = height/2 + panelHeight/2,
 * clamped to land exactly there. On the first frame at or past that point it unregisters, hides
 * the overlay, and either restarts or goes to the main menu.
 */
package unnamed;

// Moves the panel down below the screen centre, then restarts or returns to the main menu.
final class LevelHideUpdater implements UpdateHandler {

   final LevelScene scene;

   LevelHideUpdater(LevelScene scene) {
      this.scene = scene;
   }

   @Override
   public void onUpdate(float dt) {
      if ((scene.panel.getY() < GameAssets.getInstance().height / 2.0f + scene.panel.getHeight() / 2.0f)) {
         // Example: height 720 and panel 400 give a target of 560; at dt 0.016 each frame adds 48.
         scene.panel.setY(Math.min(
                 scene.panel.getY() + 3000 * dt,
                 GameAssets.getInstance().height / 2.0f + scene.panel.getHeight() / 2.0f));
      } else {
         // Removed first so the hand-off runs once.
         GameAssets.getInstance().engine.unregisterUpdateHandler(this);
         SceneManager.getInstance().hideOverlay();
         // retryFlag wins. Otherwise the score is saved only when continueFlag is set and it beats
         // the best. Resources are unloaded before the main menu.
         if (scene.retryFlag) {
            scene.navigator.restart();
         } else {
            if (scene.continueFlag) {
               if (GameProgress.getScore() > GameProgress.getBestScore()) {
                  GameProgress.saveScoreIfBest();
               }
            }
            BattleScene.unloadResources();
            SceneManager.getInstance().showMainMenu();
         }
      }
   }
}
