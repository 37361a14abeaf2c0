/*
 * Engine subclass that, while stepping is set, feeds updates in fixed 20 ms slices instead of the
 * raw frame time; otherwise it passes elapsed time straight through.
 */
package melsavio.satthatlegend;

import unnamed.Engine;

public final class FixedStepEngine extends Engine
{
	private final long stepNanos;
	private long accumulated;
	private boolean stepping = false;
	
	public final int maxSteps;
	
	public FixedStepEngine(org.andengine.engine.options.EngineOptions pEngineOptions)
	{
		super(pEngineOptions);
		// 1/50 s in nanoseconds, which is 20,000,000.
		this.stepNanos = (long)((1f / 50) * 1000000000);
		this.stepping = false;
		this.maxSteps = 50;
	}
	
	@Override public final void onUpdate(long pNanosecondsElapsed)
	{
		if (this.stepping)
		{
			// Advance the engine in fixed steps, keeping the remainder for the next frame
			this.accumulated += pNanosecondsElapsed;
			final long step = this.stepNanos;
			// For example, 45 ms accumulated runs two 20 ms updates and keeps 5 ms for the next
			// frame.
			while (this.accumulated >= step) 
			{
				super.onUpdate(step);
				this.accumulated -= step;
			}
		}
		else
		{
			super.onUpdate(pNanosecondsElapsed);
		}
	}
}
