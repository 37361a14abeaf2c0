package unnamed;

import Menu.MainMenu;
import melsavio.satthatlegend.TimedAction;

/**
 * Scene Manager for handling scenes, scene transitions and overlays
 */
public final class SceneManager
{

	TimedAction 		nextScene;
	Engine 			engine;
	int 			transitionFrame;
	boolean 		transitioning;
	private UpdateHandler transitionListener;

	private  boolean       hadHud;

	private ManagedScene blockerScene;
	/**
	 * Built at class initialization, so GameAssets must already hold the engine reference by then.
	 */
	private final static SceneManager instance = new SceneManager();


	/**
	 * Gets the single instance of this class
	 */
	public static SceneManager getInstance() {
		return instance;
	}

	/**
	 * Initializes Scene Manager object 
	 */
	public SceneManager() {

		// Get a reference to the engine
		this.engine 			= GameAssets.getInstance().engine;
		// -1 means no transition frame is being counted. SceneTransitionListener increments it
		// from here.
		this.transitionFrame 	= -1;
		this.transitioning 		= false;
		this.transitionListener = new SceneTransitionListener(this);

		hadHud = false;
		overlayActive = false;

	}

	/**
	 * Assigns the current scene to the engine and handles scene transitions
	 * 
	 * @param scene The desired scene to transition to
	 */
	public final void setScene(TimedAction scene) {
		// A timed scene is handed to the transition listener. Otherwise the switch happens
		// immediately.
		if (scene.timed) {
			scene.setChildScene(scene.getTarget(), true);
			// A transition already in progress is finished at once so the new one replaces it. The
			// listener is registered only once.
			if (this.transitioning) {
				// A scene already started is stopped and made current, as the listener would.
				boolean started = this.transitionFrame >= 1;
				this.transitionFrame = -1;
				this.nextScene.clearChildScene();
				this.nextScene.onInit();
				if (started) {
					this.nextScene.stop();
					this.currentScene = this.nextScene;
				}
				this.nextScene.timer = 0f;
			}
			else {
				this.engine.registerUpdateHandler(this.transitionListener);
				this.transitioning = true;
			}

			nextScene = scene;
			this.engine.setScene(nextScene);
		}
		else {
			this.nextScene = scene;
			this.engine.setScene(nextScene);
			if (this.currentScene != null)
			{
				this.currentScene.resume();
				this.currentScene.onDetach();
			}
			nextScene.start();
			nextScene.stop();

			this.currentScene = nextScene;
		}
	}



	public boolean overlayActive;



	public BaseScene overlay;
	public TimedAction currentScene;








	public final void showOverlay(BaseScene scene)
	{ 

		// Remembers the prior state so hideOverlay removes only a HUD this method installed.
		if (engine.getCamera().hasHUD())
		{
			this.hadHud = true;
		}
		else
		{
			this.hadHud = false;

			engine.getCamera().setHUD(new HUD());
		}

		engine.getCamera().getHUD().setChildScene(scene, false);
		engine.getCamera().getHUD().ak();

		// Created once and reused for every overlay.
		if (this.blockerScene == null)
		{
			this.blockerScene = new ManagedScene();
			this.blockerScene.setBackgroundEnabled(false);
		}

		currentScene.setChildScene(blockerScene, false);
		scene.setCamera(engine.getCamera());
		scene.enter();


		this.overlayActive = true;
		overlay = scene;
	}



	public final void unloadSceneAsync(ManagedScene scene) {
		this.engine.runOnUpdateThread(new SceneUnloader(this, scene));
	}

	public final void showMainMenu()
	{

		setScene(MainMenu.getInstance());
	}


	public final void hideOverlay()
	{
		// Calling this with no overlay open does nothing.
		if (this.overlayActive)
		{	

			engine.getCamera().getHUD().clearChildScene();

			if (currentScene.hasChildScene() && currentScene.getChildScene() == this.blockerScene)
			{
				currentScene.clearChildScene();
			}

			if (!this.hadHud)
			{
				engine.getCamera().setHUD(null);
			}

			this.overlayActive = false;
			overlay = null;

		}
	}
}
