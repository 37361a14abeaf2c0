/*
 * Shows the launch-time rate prompt that onCreateScene posts on every third launch until a rating
 * is recorded. It cannot be cancelled, so the player has to pick "Rate!" or "Later".
 */
package melsavio.satthatlegend;

import android.app.AlertDialog;

final class RateDialogTask implements Runnable {
    final GameActivity activity;

    RateDialogTask(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.activity);
        dialogBuilder.setTitle("Help us make game better");
        dialogBuilder.setMessage("Rating for Sat That").setPositiveButton("Rate!", new RateConfirmListener(this)).setNegativeButton("Later", new LaterListener(this)).setCancelable(false);
        dialogBuilder.create().show();
    }
}
