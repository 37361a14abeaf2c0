/*
 * Runs a loading screen: getTarget builds a dark overlay with a log text and a progress bar, and
 * onStart loads assets, registers the task runner, then has the subclass queue tasks through
 * addTask. The runner executes one task per engine update, and onInit and onFinish post teardown
 * Runnables to the update thread.
 */
package unnamed;

import java.util.ArrayList;

import melsavio.satthatlegend.TimedAction;
import org.andengine.util.HorizontalAlign;

public abstract class LoadingScene extends TimedAction {

	private static final org.andengine.opengl.font.Font font = GameAssets.fontLarge;

	org.andengine.entity.primitive.Rectangle progressBar;
	ManagedScene overlay;

	public org.andengine.entity.text.Text loadingText;

	/**
	 * Queue of LoadingTask objects that the runner takes from the front; totalTasks counts each
	 * addTask call and sets the bar's scale.
	 */
	ArrayList tasks = new ArrayList();
	public float totalTasks = 0;

	public UpdateHandler updateHandler = new LoadingTaskRunner(this);

	public LoadingScene() {
		super(0.01f);

		ak();
		setOnAreaTouchTraversalBackToFront();
		setOnAreaTouchTraversalFrontToBack();
	}

	public abstract void loadAssets();

	@Override
	public final ManagedScene getTarget() {
		this.overlay = new ManagedScene();
		this.overlay.setBackgroundEnabled(true);

		this.overlay.setBackground(new ColorBackground(0.1f, 0.1f, 0.1f));

		this.loadingText = new org.andengine.entity.text.Text(0, 0,
				LoadingScene.font, "Now loading...", 300, GameAssets.getInstance()
						.engine.getVertexBufferObjectManager());
		// Anchors the text to the bottom edge: y is the screen height minus the text's own height.
		this.loadingText.setPosition(0, GameAssets.getInstance().height
				- loadingText.getHeight());
		this.loadingText.R();
		this.loadingText.setHorizontalAlign(HorizontalAlign.LEFT);
		this.loadingText.setColor(1, 1, 1);
		this.overlay.attachChild(loadingText);

		// The bar starts zero wide and 10 high, and the runner widens it as tasks finish.
		this.progressBar = new org.andengine.entity.primitive.Rectangle(0, 0, 0,
				10, GameAssets.getInstance().engine.getVertexBufferObjectManager());

		this.progressBar.setColor(1, 1, 1);

		this.overlay.attachChild(progressBar);

		return this.overlay;

	}

	@Override
	public final void onInit() {
		GameAssets.getInstance().engine.runOnUpdateThread(new LoadingSceneExit(this));
	}

	@Override
	public final void onStart() {

		GameAssets.loadGamePlayAssets();

		GameAssets.loadLevelAssets();

		this.repeatable = false;

		GameAssets.getInstance().engine.registerUpdateHandler(this.updateHandler);

		// Add all the loading tasks.
		this.loadAssets();

	}

	@Override
	public final void onStop() {
	}

	@Override
	public final void onFinish() {
		GameAssets.getInstance().engine.runOnUpdateThread(new LoadingSceneStart(this));
	}

	public final void addTask(final LoadingTask pTask) {
		this.tasks.add(pTask);
		this.totalTasks++;
	}
}
