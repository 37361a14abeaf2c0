/*
 * Reacts to games sign-in results by setting the sign-in flags in GameProgress and running
 * leaderboard work that was deferred until sign-in.
 */
package melsavio.satthatlegend;

import unnamed.GameProgress;

final class SignInListener implements com.google.example.games.basegameutils.GameHelperListener {
    final GameActivity activity;

    SignInListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public final void onSignInFailed() {
        // Only the first failure clears the flags, because shouldResetSignIn is then set to false.
        if (this.activity.shouldResetSignIn) {
            GameProgress.setSignedIn(false);
            GameProgress.setLeaderboardPending(false);
            GameProgress.setScoreSubmitPending(false);
            this.activity.shouldResetSignIn = false;
        }

    }

    @Override
    public final void onSignInSucceeded() {
        GameProgress.setSignedIn(true);
        int lastScore;
        // The higher of the current and best score is submitted: a score of 120 with a best of 90
        // sends 120.
        if (GameProgress.getScore() > GameProgress.getBestScore()) {
            lastScore = GameProgress.getScore();
        } else {
            lastScore = GameProgress.getBestScore();
        }

        // Each pending flag is cleared before its call, so the same request is not repeated on the
        // next successful sign-in.
        if (GameProgress.isScoreSubmitPending()) {
            GameProgress.setScoreSubmitPending(false);
            this.activity.submitScore(this.activity.getString(R.string.leaderboard_easy), lastScore);
        }

        if (GameProgress.isLeaderboardPending()) {
            GameProgress.setLeaderboardPending(false);
            this.activity.showLeaderboard(this.activity.getString(R.string.leaderboard_easy));
        }

    }
}
