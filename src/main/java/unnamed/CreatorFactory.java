package unnamed;

import android.os.Build;
import android.os.Parcelable;

/**
 * Generates parcelable creator objects
 */
public final class CreatorFactory {

    /**
     * Creates a delegating creator for the given delegate.
     * On API 13 and above it is the class-loader aware creator, below that the plain one.
     *
     * @param delegate the parcelable delegate
     * @return the creator
     */
    public static Parcelable.Creator createCreator(ParcelableDelegate delegate) {
        // Parcelable.ClassLoaderCreator exists only from API 13, so the check keeps older
        // platforms from loading that class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            return new ClassLoaderDelegatingCreator(delegate);
        }
        return new DelegatingCreator(delegate);
    }
}
