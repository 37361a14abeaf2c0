package unnamed;

final class SlideOutUpdater implements UpdateHandler {

	final GameLevelScene scene;
	
	SlideOutUpdater(GameLevelScene scene) {
		this.scene = scene;
	}
	
	@Override
	public final void a_(float dt) {
	
		// Each frame lowers panel.Q() by 3000 units per second, clamped at 0. Once it is at 0, the
		// updater removes itself.
		if (scene.panel.Q() > 0)
			scene.panel.d(Math.max(scene.panel.Q() - 3 * 1000 * dt, 0));

		else {
			GameAssets.getInstance().sceneManager.b(this);
		}
		
	}

}
