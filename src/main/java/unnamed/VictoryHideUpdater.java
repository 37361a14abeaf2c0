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
			scene.panel.setY(Math.min(scene.panel.getY() + 3000 * dt, GameAssets.getInstance().height / 2.0f
                                + scene.panel.getHeight() / 2.0f));
		} else {
			// Once at the target, the overlay is hidden and the level exited before any progress
			// flag changes. Tutorial mode submits the score and opens the leaderboard. Otherwise
			// bonus and auto-play are enabled.
			GameAssets.getInstance().sceneManager.unregisterUpdateHandler(this);
			SceneManager.getInstance().hideOverlay();
			scene.navigator.exitLevel();
		    if(GameProgress.isTutorialMode()) {
    			GameAssets.getInstance().activity.submitScore(GameAssets.getInstance().activity.getString(R.string.leaderboard_easy), GameProgress.getScore());
                GameAssets.getInstance().activity.showLeaderboard(GameAssets.getInstance().activity.getString(R.string.leaderboard_easy));
    		} else {
    			GameProgress.setBonusEnabled(true);
				GameProgress.setAutoPlay(true);
				GameAssets.getInstance().activity.gameHelper.onGameCompleted();
    		}
            // Both branches set muted before the main menu is shown.
            GameProgress.setMuted(true);
    		SceneManager.getInstance().showMainMenu();
		}		
	}

}
