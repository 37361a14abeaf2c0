/*
 * Timed menu base whose detach calls onFinish when still running.
 */
package Menu;

import melsavio.satthatlegend.TimedAction;

public abstract class MenuScene extends TimedAction {
	
	public MenuScene() {
		super(0.001f);
	}
	
	@Override
	public final void onDetach() {
		if(running) onFinish();
	}
}
