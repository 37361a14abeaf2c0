/*
 * Static checks of the running Android API level from Build.VERSION.SDK_INT; the two methods test
 * a range on each call, while the flags are fixed once when the class loads.
 */
package unnamed;

import android.os.Build;

public final class SdkLevels {

    public static boolean isApiAtMost8() {
        return Build.VERSION.SDK_INT <= 8;
    }

    public static boolean isApi11To13() {
        return Build.VERSION.SDK_INT >= 11 && Build.VERSION.SDK_INT <= 13;
    }

    public static final boolean atLeastApi5 = Build.VERSION.SDK_INT >= 5;
    public static final boolean atLeastApi8 = Build.VERSION.SDK_INT >= 8;
    public static final boolean atLeastApi9 = Build.VERSION.SDK_INT >= 9;
    public static final boolean atLeastApi11 = Build.VERSION.SDK_INT >= 11;
    public static final boolean atLeastApi14 = Build.VERSION.SDK_INT >= 14;
}
