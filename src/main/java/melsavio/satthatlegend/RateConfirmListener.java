/*
 * Handles "Rate!" on the launch prompt by opening the store page, which also records the rating so
 * the prompt stops.
 */
package melsavio.satthatlegend;

import android.content.DialogInterface;

final class RateConfirmListener implements DialogInterface.OnClickListener {
    final RateDialogTask ratingDialog;

    RateConfirmListener(RateDialogTask ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.ratingDialog.activity.openStorePage();
    }
}
