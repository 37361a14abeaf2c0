/*
 * Runs on the update thread to clear the scene, then prepare and attach layers, register touch and
 * build entities, in that order.
 */
package Menu;

// Rebuilds the scene's content on the update thread
final class SceneInitializer implements Runnable {
	
	final LoadableScene scene;

	SceneInitializer(LoadableScene owner) {
		scene = owner;
	}

	@Override
	public final void run() {
		scene.detachChildren();
		for(int i = 0; i < scene.getChildCount(); i++) scene.getChild(i).reset();
		scene.prepareLayers();
		scene.attachLayers();
		scene.registerTouch();
		scene.buildEntities();
	}
}
