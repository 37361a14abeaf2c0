package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates delegated parcelable objects
 */
final class DelegatingCreator implements Parcelable.Creator {

    /**
     * the parcelable delegate
     */
    final ParcelableDelegate delegate;

    /**
     * Constructs the creator
     *
     * @param delegate the parcelable delegate
     */
    public DelegatingCreator(ParcelableDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Creates an object from the specified parcel
     *
     * @param source the parcel
     * @return the resulting object
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        // Always passes a null class loader, so the delegate must accept null.
        return delegate.createFromParcel(source, null);
    }

    /**
     * Creates an array of the specified size
     *
     * @param size the size of the array
     * @return the array
     */
    @Override
    public final Object[] newArray(int size) {
        // The delegate decides the array's element type and must return exactly size slots.
        return delegate.newArray(size);
    }
}
