/*
 * Abstract scene for an action with an optional duration; subclasses supply the lifecycle
 * callbacks and getTarget. start acts only when the action is not running and marks repeatable
 * actions as running. Detaching a running action clears that flag and queues onFinish on the
 * engine update thread through FinishTask.
 */
package melsavio.satthatlegend;

import unnamed.GameAssets;
import unnamed.ManagedScene;

public abstract class TimedAction extends ManagedScene
{
	public final float duration;
	public final boolean timed;
	
	public float timer = 0;
	public boolean running = false, repeatable = true;
		
	/**
	 * A duration of zero or less makes the action untimed.
	 */
	public TimedAction (float duration) { this.duration = duration; this.timed = this.duration > 0; }
	abstract public void onInit ();
	abstract public void onStart ();
	abstract public void onStop ();
	abstract public void onFinish ();
	abstract public ManagedScene getTarget ();
	
	public final void start () { if (this.running == false) { this.onStart(); if (this.repeatable) { this.running = true; this.setIgnoreUpdate(true); } } }
	public final void stop () { this.setIgnoreUpdate(false); this.onStop(); }
	public final void resume () { this.setIgnoreUpdate(true); }
	public void onDetach ()
	{
		if (this.running == true)
		{
			this.running = false;
			GameAssets.getInstance().engine.runOnUpdateThread(new FinishTask(this));
		}
	}
}
