/*
 * Handles "Yes" on the quit dialog: it requests garbage collection, then ends the whole process
 * with exit code 0.
 */
package melsavio.satthatlegend;

import android.content.DialogInterface;

final class QuitConfirmListener implements DialogInterface.OnClickListener {
    final QuitDialogTask quitDialog;

    QuitConfirmListener(QuitDialogTask quitDialog) {
        this.quitDialog = quitDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        System.gc();
        System.exit(0);
    }
}
