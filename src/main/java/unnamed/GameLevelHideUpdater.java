/*
 * Engine update handler that moves a GameLevelScene's panel down each frame until it reaches half
 * its height below the screen centre. It then hides the overlay and routes on to restart, the next
 * level or the main menu, removing itself once done.
 */
package unnamed;

final class GameLevelHideUpdater implements UpdateHandler {

	final GameLevelScene scene;
	
	GameLevelHideUpdater(GameLevelScene scene) {
		this.scene = scene;
	}
	
	@Override
	public final void onUpdate(float dt) {

		// The target is height/2 + panel.getHeight()/2. At dt 0.016 the step is 48 units per frame, and
		// Math.min stops it from overshooting the target.
		if (scene.panel.getY() <
				GameAssets.getInstance().height / 2f + scene.panel.getHeight() / 2f)
			
			scene.panel.setY(Math.min(
					scene.panel.getY() + 3 * 1000 * dt, 
					GameAssets.getInstance().height / 2f + scene.panel.getHeight() / 2f));

		else {

			// Unregistered before navigating so no later step repeats the hand-off; the engine's
			// copied handler list allows this mid-step.
			GameAssets.getInstance().engine.unregisterUpdateHandler(this);
			
			SceneManager.getInstance().hideOverlay();
						
			// goRetry is checked first and calls restart; goNext calls nextLevel. When neither is
			// set, level resources are unloaded and the main menu is shown.
			if (scene.goRetry) {
				
				scene.manager.restart();
				
			} else if (scene.goNext) {
				
				scene.manager.nextLevel();
				
			} else {
								
				BattleScene.unloadResources();
				SceneManager.getInstance().showMainMenu();
				
			}
			
			
		}
			
	}


}
