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
		for (int i = scene.V() - 1; i >= 0; i--) {
			// Failures are logged per child, so one bad child does not stop the rest from
			// unloading.
			try {
				SceneChild e = scene.c(i);
				e.W();
				if (!e.J()) 
					e.ad();
			} 
			catch (Exception E) {   
							        Debug.d("SCENE_MANAGER: unloadScene() ****** "+E);   
							    }
		}
		

		scene.al();
		scene.ah();

		scene.Z();       
		scene.Y();       
		scene.X();   
		scene.W(); 

		scene.am();
		
		if (!scene.J())
		{
			scene.ad();
		}

		// This is only a request; the collector may not run immediately.
		System.gc();

	}
}
