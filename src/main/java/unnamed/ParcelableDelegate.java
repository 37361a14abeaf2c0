package unnamed;

import android.os.Parcel;

/**
 * Allows delegation of the <code>Parcelable.Creator</code> interface work for a given class.
 */
public interface ParcelableDelegate {

    /**
     * Creates an instance of the parcelable based on the specified parcel and classloader
     *
     * @param source the source parcel
     * @param classLoader the classloader, may be null
     * @return the new object instance
     */
    Object createFromParcel(Parcel source, ClassLoader classLoader);

    /**
     * Creates a new array
     *
     * @param size the size of the array
     * @return the new array
     */
    Object[] newArray(int size);
}
