/*
 * Shows a short toast with the given text; UpgradeMenu posts it to the UI thread because toasts
 * are shown from there.
 */
package Menu;

import android.widget.Toast;

import unnamed.GameAssets;

final class ToastRunnable implements Runnable {
    final UpgradeMenu menu;
    private final String message;

    ToastRunnable(UpgradeMenu upgradeMenu, String message) {
        this.menu = upgradeMenu;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(GameAssets.getContext(), this.message, Toast.LENGTH_SHORT).show();
    }
}
