/*
 * Handles "Later" on the rate prompt; it stores nothing, so the prompt can come back on a later
 * third launch.
 */
package melsavio.satthatlegend;

import android.content.DialogInterface;

final class LaterListener implements DialogInterface.OnClickListener {
    final RateDialogTask ratingDialog;

    LaterListener(RateDialogTask ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
