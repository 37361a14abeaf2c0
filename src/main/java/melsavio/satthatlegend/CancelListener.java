/*
 * Handles the quit dialog's "No" button by cancelling the dialog, which leaves the game running.
 */
package melsavio.satthatlegend;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {
    final QuitDialogTask quitDialog;

    CancelListener(QuitDialogTask quitDialog) {
        this.quitDialog = quitDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
