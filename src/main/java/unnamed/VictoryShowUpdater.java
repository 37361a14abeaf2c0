/*
 * On every engine step this raises the VictoryScene's panel toward y 0, and it stays registered
 * only while the panel sits below that edge.
 */
package unnamed;

// Moves the panel up to the top edge, then unregisters itself.
final class VictoryShowUpdater implements UpdateHandler {
	
	final VictoryScene scene;
	VictoryShowUpdater(VictoryScene victoryScene) {
		this.scene = victoryScene;
	}

	@Override
	public void onUpdate(float dt) {
		 if (scene.panel.getY() > 0) {
			 // 3000 * dt at dt 0.02 is 60 per call. The clamp stops at 0.
			 scene.panel.setY(Math.max(scene.panel.getY() - 3000 * dt, 0));
		 } else {
			 GameAssets.getInstance().engine.unregisterUpdateHandler(this);
		 }			
	}
}
