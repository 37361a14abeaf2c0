package unnamed;

import org.andengine.util.debug.Debug;

final class SceneUnloader implements Runnable
{
	final SceneManager manager;

	private final ManagedScene     scene;

	SceneUnloader(final SceneManager manager, final ManagedScene scene)
	{
		this.manager = manager;

		this.scene       = scene;

	}

	// Detaches and disposes the scene's children and then the scene itself
	@Override
	public final void run() {
		// From the last child down, so a detach shifts no child still to come.
		for (int i = scene.getChildCount() - 1; i >= 0; i--) {
			// Failures are logged per child, so one bad child does not stop the rest from
			// unloading.
			try {
				SceneChild e = scene.getChild(i);
				e.detachSelf();
				if (!e.isDisposed()) 
					e.dispose();
			} 
			catch (Exception E) {   
							        Debug.d("SCENE_MANAGER: unloadScene() ****** "+E);   
							    }
		}
		

		scene.clearTouchAreas();
		scene.clearChildScene();

		scene.clearEntityModifiers();       
		scene.clearUpdateHandlers();       
		scene.detachChildren();   
		scene.detachSelf(); 

		scene.back();
		
		if (!scene.isDisposed())
		{
			scene.dispose();
		}

		// This is only a request; the collector may not run immediately.
		System.gc();

	}
}
