package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ClassLoaderCreator implementation that delegates to a ParcelableDelegate
 */
final class ClassLoaderDelegatingCreator implements Parcelable.ClassLoaderCreator {

    /**
     * The parcelable delegate
     */
    private final ParcelableDelegate delegate;

    /**
     * Constructs the delegating creator class by specifying a ParcelableDelegate object which
     * provides the parcelable object creation.
     *
     * @param delegate the parcelable delegate
     */
    public ClassLoaderDelegatingCreator(ParcelableDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // With no loader from the platform, this passes null, which the two-argument form may also
        // receive.
        return delegate.createFromParcel(source, null);
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        // The loader is forwarded unchanged, so the delegate sees whatever the platform supplies,
        // including null.
        return delegate.createFromParcel(source, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return delegate.newArray(size);
    }
}
