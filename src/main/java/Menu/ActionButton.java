/*
 * Handles touches on the three main-menu action buttons, dimming each while pressed and acting on
 * release by the index it was built with. Index 0 continues a saved game, index 1 starts a new one
 * behind a confirm dialog when a save exists, and index 2 sends the better of the current and best
 * score to the leaderboard and shows it. It works through the owning MainMenu's package fields and
 * methods and the static state in GameProgress.
 */
package Menu;

import melsavio.satthatlegend.R;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.AudioManager;
import unnamed.GameAssets;
import unnamed.GameProgress;
import unnamed.TouchEvent;
import unnamed.ITiledTextureRegion;
import unnamed.IndexedButton;
import unnamed.OptionsPanel;

final class ActionButton extends IndexedButton {
	
	final MainMenu menu;

	ActionButton(MainMenu owner, float width, float height, ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager, int assignedLevel) {
		super(0, 0, width, height, pTextureRegion, vertexBufferObjectManager, assignedLevel);
		menu = owner;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Half alpha marks the press; a release or any other action restores full alpha.
		if(pSceneTouchEvent.isActionDown()) {
			setAlpha(0.5f);
		}
		else if(pSceneTouchEvent.isActionUp()) {
			setAlpha(1.f);
			AudioManager.playSoundEffect(1);
			switch(this.getLevel()) {
				case 1:
					// A save counts only when its level is above 1, so with a saved level of 1 New
					// game starts at once with no dialog.
					if(MainMenu.hasSaveData()) {
						menu.resetDialog = new OptionsPanel(
								MainMenu.centerX, MainMenu.centerY,
								GameAssets.messageBox,
								MainMenu.vertexBufferObjectManager,
								"Level:" + GameProgress.getSavedLevel() + " - Reset new game?",
								menu);
						// Moves the panel so its middle, not its corner, sits at the screen
						// center.
						menu.resetDialog.setPosition(
								MainMenu.centerX - menu.resetDialog.getWidth() * 0.5f,
								MainMenu.centerY - menu.resetDialog.getHeight() * 0.5f);
						menu.menuLayer.attachChild(menu.resetDialog);
					}
					else {
						menu.beginGame(false);
					}
					break;
				case 0:
					if(MainMenu.hasSaveData()) {
						menu.beginGame(true);
					}
					else {
						// Android toasts must be shown from the UI thread, so the message is
						// posted there.
						GameAssets.getInstance().activity.runOnUiThread(new ToastMessage(menu, "No save data"));
					}
					break;
				case 2:
                    // When not signed in, this marks the score and the leaderboard as pending and signs in.
                    if(!GameProgress.isSignedIn())
                    {
                        GameProgress.setLeaderboardPending(true);
                        GameProgress.setScoreSubmitPending(true);
                        GameAssets.getInstance().activity.gameHelper.signIn();
                    }
                    else
                    {
                        int currentScore;
                        // Submits the higher of the two; with a score of 120 and a best of 90 the
                        // leaderboard gets 120.
                        if(GameProgress.getScore() > GameProgress.getBestScore())
                            currentScore = GameProgress.getScore();
                        else
                            currentScore = GameProgress.getBestScore();
                        GameAssets.getInstance().activity.submitScore(GameAssets.getInstance().activity.getString(R.string.leaderboard_easy), currentScore);
                        GameAssets.getInstance().activity.showLeaderboard(GameAssets.getInstance().activity.getString(R.string.leaderboard_easy));
                    }

					break;
					
			}
		}
		else {
			setAlpha(1.f);
		}
		// Every touch still goes on to the base class handler.
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

}
