package Menu;

import unnamed.GameProgress;
import unnamed.SceneChild;
import unnamed.MoveModifier;

// Slides the level select layer in and then moves the marker to the current day
final class DayProgressMove extends MoveModifier {
	
	final MainMenu menu;

	/**
	 * Moves from x endX to 0, keeping y at 0, over half a second.
	 */
	DayProgressMove(MainMenu owner, float startX) {
		super(0.5f, startX, 0, 0, 0);
		menu = owner;
	}

	@Override
	protected final void onModifierFinished(SceneChild pItem) {
		super.onModifierFinished(pItem);
		// The marker moves only once the layer has finished sliding.
		menu.dayProgress.setDay(GameProgress.getLevel());
	}
	
}
