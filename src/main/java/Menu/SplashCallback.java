/*
 * Counts splash timer firings: the first three each bump callCount (0 up to 3) and reset
 * splashTimer, and the fourth opens the main menu through the SceneManager.
 */
package Menu;

import unnamed.SceneManager;
import unnamed.TimerCallback;

final class SplashCallback implements TimerCallback {
    final SplashScene splash;
    int callCount;

    SplashCallback(SplashScene splashScreen) {
        this.splash = splashScreen;
        this.callCount = 0;
    }

    @Override
    public final void onTimePassed() {
        if (this.callCount < 3) {
            ++this.callCount;
            SplashScene.splashTimer.reset();
        } else {
            SceneManager.getInstance().showMainMenu();
        }

    }
}
