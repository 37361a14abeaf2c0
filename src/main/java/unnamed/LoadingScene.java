package unnamed;

import java.util.ArrayList;

import melsavio.satthatlegend.TimedAction;
import org.andengine.util.HorizontalAlign;

public abstract class LoadingScene extends TimedAction {

	private static final org.andengine.opengl.font.a font = GameAssets.fontLarge;

	org.andengine.entity.primitive.b progressBar;
	ManagedScene overlay;

	public org.andengine.entity.text.a loadingText;

	/**
	 * Tasks run in insertion order, one per update. totalTasks is a float, so the runner's
	 * progress division is not integer division.
	 */
	ArrayList tasks = new ArrayList();
	public float totalTasks = 0;

	public UpdateHandler updateHandler = new LoadingTaskRunner(this);

	public LoadingScene() {
		super(0.01f);

		ak();
		ai();
		aj();
	}

	public abstract void loadAssets();

	@Override
	public final ManagedScene getTarget() {
		this.overlay = new ManagedScene();
		this.overlay.d(true);

		this.overlay.a(new ColorBackground(0.1f, 0.1f, 0.1f));

		this.loadingText = new org.andengine.entity.text.a(0, 0,
				LoadingScene.font, "Now loading...", 300, GameAssets.getInstance()
						.sceneManager.g());
		this.loadingText.a(0, GameAssets.getInstance().height
				- loadingText.i());
		this.loadingText.R();
		this.loadingText.a(HorizontalAlign.LEFT);
		this.loadingText.a(1, 1, 1);
		this.overlay.b((SceneChild) loadingText);

		// The bar starts with zero width and a height of 10, and LoadingTaskRunner widens it as
		// tasks finish.
		this.progressBar = new org.andengine.entity.primitive.b(0, 0, 0,
				10, GameAssets.getInstance().sceneManager.g());

		this.progressBar.a(1, 1, 1);

		this.overlay.b((SceneChild) progressBar);

		return this.overlay;

	}

	@Override
	public final void onInit() {
		GameAssets.getInstance().sceneManager.a(new LoadingSceneExit(this));
	}

	@Override
	public final void onStart() {

		// initResources runs before initAssets, and the update handler is registered before
		// loadAssets queues any tasks.
		GameAssets.loadGamePlayAssets();

		GameAssets.loadLevelAssets();

		this.repeatable = false;

		GameAssets.getInstance().sceneManager.a(this.updateHandler);

		// Add all the loading tasks.
		this.loadAssets();

	}

	@Override
	public final void onStop() {
	}

	@Override
	public final void onFinish() {
		GameAssets.getInstance().sceneManager.a(new LoadingSceneStart(this));
	}

	/**
	 * Each added task raises totalTasks, so tasks added after loading has started lower the
	 * reported progress.
	 */
	public final void addTask(final LoadingTask pTask) {
		this.tasks.add(pTask);
		this.totalTasks++;
	}
}
