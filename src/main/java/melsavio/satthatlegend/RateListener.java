/*
 * Handles "Rating" on the quit dialog: it closes the dialog, then opens the store page, which also
 * records that the player went to rate.
 */
package melsavio.satthatlegend;

import android.content.DialogInterface;

final class RateListener implements DialogInterface.OnClickListener {
    final QuitDialogTask quitDialog;

    RateListener(QuitDialogTask quitDialog) {
        this.quitDialog = quitDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.quitDialog.activity.openStorePage();
    }
}
