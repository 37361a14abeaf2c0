/*
 * Sets itself up in its constructor through initFields, initLayers and initListeners, then on
 * finish posts a SceneInitializer that rebuilds its layers, touch areas and subclass entities.
 */
package Menu;

import melsavio.satthatlegend.TimedAction;

import unnamed.GameAssets;

public abstract class LoadableScene extends TimedAction {

	public LoadableScene() {
		super(0.0f);
		initFields();
		initLayers();
		initListeners();
		
		setPosition(0.0f, 0.0f);
		reset();
	}
	
	@Override
	public final void onFinish() {
		// Rebuilding is deferred to the update thread through runOnUpdateThread.
		GameAssets.getInstance().engine.runOnUpdateThread(new SceneInitializer(this));
	}
	
	public abstract void buildEntities();

}
