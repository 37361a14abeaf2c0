package unnamed;

final class SlideInUpdater implements UpdateHandler {

	final GameLevelScene scene;
	
	SlideInUpdater(GameLevelScene scene) {
		this.scene = scene;
	}
	
	@Override
	public final void a_(float dt) {

		// The target is height/2 + panel.i()/2. At dt 0.016 the step is 48 units per frame, and
		// Math.min stops it from overshooting the target.
		if (scene.panel.Q() <
				GameAssets.getInstance().height / 2f + scene.panel.i() / 2f)
			
			scene.panel.d(Math.min(
					scene.panel.Q() + 3 * 1000 * dt, 
					GameAssets.getInstance().height / 2f + scene.panel.i() / 2f));

		else {

			GameAssets.getInstance().sceneManager.b(this);
			
			SceneManager.getInstance().hideOverlay();
						
			// goNext is checked first and calls restart; goRetry calls nextLevel. When neither is
			// set, level resources are unloaded and the main menu is shown.
			if (scene.goNext) {
				
				scene.manager.restart();
				
			} else if (scene.goRetry) {
				
				scene.manager.nextLevel();
				
			} else {
								
				BattleScene.unloadResources();
				SceneManager.getInstance().showMainMenu();
				
			}
			
			
		}
			
	}


}
