/*
 * Builds and shows the quit dialog on the UI thread for onBackPressed. "Yes" exits, "Rating" opens
 * the store page and "No" closes the dialog. It cannot be dismissed with back or an outside tap,
 * so the player has to pick one of the three buttons.
 */
package melsavio.satthatlegend;

import android.app.AlertDialog;

import unnamed.GameAssets;

final class QuitDialogTask implements Runnable {
    final GameActivity activity;

    QuitDialogTask(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlertDialog.Builder aBuilder = new AlertDialog.Builder(GameAssets.getActivity());
        aBuilder.setTitle("Quit game");
        aBuilder.setPositiveButton("Yes", new QuitConfirmListener(this));
        aBuilder.setNeutralButton("Rating", new RateListener(this));
        aBuilder.setNegativeButton("No", new CancelListener(this));
        aBuilder.setCancelable(false);
        aBuilder.show();
    }
}
