/*
 * Engine update handler that brings a GameLevelScene's panel to y 0 and then removes itself.
 */
package unnamed;

final class GameLevelShowUpdater implements UpdateHandler {

	final GameLevelScene scene;
	
	GameLevelShowUpdater(GameLevelScene scene) {
		this.scene = scene;
	}
	
	@Override
	public final void onUpdate(float dt) {
	
		// Each frame lowers panel.getY() by 3000 units per second, clamped at 0. Once it is at 0, the
		// updater removes itself.
		if (scene.panel.getY() > 0)
			scene.panel.setY(Math.max(scene.panel.getY() - 3 * 1000 * dt, 0));

		else {
			GameAssets.getInstance().engine.unregisterUpdateHandler(this);
		}
		
	}

}
