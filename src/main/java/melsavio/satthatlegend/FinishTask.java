/*
 * Wraps a TimedAction so that running this Runnable calls its onFinish.
 */
package melsavio.satthatlegend;

final class FinishTask implements Runnable
{
	final TimedAction task;
	FinishTask (TimedAction task) { this.task = task; }
	@Override public final void run ()
	{
		this.task.onFinish();
	}
}
