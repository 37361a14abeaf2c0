/*
 * Drives a timed scene change, one step per engine update. The scene manager sets transitionFrame
 * to -1 and registers this handler. The first update only counts. The second detaches the current
 * scene and starts the next one. Later updates finish the change once the timer reaches the
 * duration.
 */
package unnamed;

final class SceneTransitionListener implements UpdateHandler
{
	final SceneManager manager;

	SceneTransitionListener(final SceneManager manager)
	{
		this.manager = manager;
	}

	// Listen to the engine's update calls to transition scenes
	@Override
	public final void onUpdate(final float secondsElapsed)
	{
		manager.transitionFrame++;
		manager.nextScene.timer += secondsElapsed;

		// Frame 1 is the second update after registration, so the old scene stays attached for one
		// full update.
		if (manager.transitionFrame == 1)
		{
			if (  manager.currentScene != null)
			{
				 manager.currentScene.resume();
				 manager.currentScene.onDetach();
			}

			manager.nextScene.start();
		}
		// When this block finishes, the state is reset and the handler unregisters itself, so the
		// next timed setScene starts again from frame -1.
		if (manager.transitionFrame > 1 && manager.nextScene.timer >= manager.nextScene.duration && manager.nextScene.running)
		{

			manager.nextScene.clearChildScene();
			manager.nextScene.onInit();
			
			manager.nextScene.stop();

			manager.currentScene = manager.nextScene;
			manager.nextScene.timer = 0f;
			manager.transitionFrame = -1;
			manager.engine.unregisterUpdateHandler(this);
			manager.transitioning = false;
		}
	}
}
