/*
 * Abstract scene that runs load() once, on its first enter(), then on every enter() re-enables
 * updates and calls update(); subclasses supply loading, refresh and transition.
 */
package unnamed;

public abstract class BaseScene extends EngineScene {

	public static final float buttonWidth = 
			GameAssets.getScaleX() * 130f,
			buttonHeight = 
					GameAssets.getScaleY() * 50f;
	
	public boolean loaded = false;

	public boolean paused = false;
	
	public BaseScene() {
		
		setBackgroundEnabled(false);
		
	}
	
	public final void enter() {
			
		if (!loaded) {
			
			loaded = true;
			load();
			
		}
		
		setIgnoreUpdate(false);
		update();

	}

	public abstract void startTransition();
	
	public abstract void load();

	public abstract void update();

}
