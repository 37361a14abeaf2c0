package Menu;

// Rebuilds the scene's content on the update thread
final class SceneInitializer implements Runnable {
	
	final LoadableScene scene;

	SceneInitializer(LoadableScene owner) {
		scene = owner;
	}

	@Override
	public final void run() {
		// The order matters: clear, reset, prepare and attach layers, register touch, and build
		// entities last.
		scene.self.detachChildren();
		for(int i = 0; i < scene.self.getChildCount(); i++) scene.self.getChild(i).reset();
		scene.self.prepareLayers();
		scene.self.attachLayers();
		scene.self.registerTouch();
		scene.self.buildEntities();
	}
}
