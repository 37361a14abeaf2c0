/*
 * Closes the victory panel frame by frame at 3000 units per second, aiming for half the screen
 * height plus half the panel height. Once the panel arrives, it tears down the level and routes
 * the player to the main menu. When GameProgress reports a sign-in, the score goes to the easy
 * leaderboard. Otherwise, pending flags are set and the activity's game helper is told the game is
 * complete.
 */
package unnamed;

import melsavio.satthatlegend.R;

// Moves the panel down below the screen centre, then leaves the level.
final class VictoryHideUpdater implements UpdateHandler {
	
	final VictoryScene scene;
	
	VictoryHideUpdater(VictoryScene victoryScene) {
		this.scene = victoryScene;
	}

	@Override
	public void onUpdate(float dt) {
		if (scene.panel.getY() < GameAssets.getInstance().height / 2.0f
                        + scene.panel.getHeight() / 2.0f) {
			// Clamping to the target makes the next frame take the else branch. For example, from
			// y 350 at dt 0.02 the step gives 410, which is clamped to 384 when the height is 480
			// and the panel height is 288.
			scene.panel.setY(Math.min(scene.panel.getY() + 3000 * dt, GameAssets.getInstance().height / 2.0f
                                + scene.panel.getHeight() / 2.0f));
		} else {
			// Once at the target, the overlay is hidden and the level exited before any progress
			// flag changes. Signed in, the score is submitted and the leaderboard opened. Otherwise
			// both wait for a sign-in.
			GameAssets.getInstance().engine.unregisterUpdateHandler(this);
			SceneManager.getInstance().hideOverlay();
			scene.navigator.exitLevel();
		    if(GameProgress.isSignedIn()) {
    			GameAssets.getInstance().activity.submitScore(GameAssets.getInstance().activity.getString(R.string.leaderboard_easy), GameProgress.getScore());
                GameAssets.getInstance().activity.showLeaderboard(GameAssets.getInstance().activity.getString(R.string.leaderboard_easy));
    		} else {
    			GameProgress.setLeaderboardPending(true);
				GameProgress.setScoreSubmitPending(true);
				GameAssets.getInstance().activity.gameHelper.onGameCompleted();
    		}
            // Both branches ask for the title before the main menu is shown.
            GameProgress.setReturnToTitle(true);
    		SceneManager.getInstance().showMainMenu();
		}		
	}

}
