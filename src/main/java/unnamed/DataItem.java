/*
 * Accessors for one data record: id, name, data bytes, selection state, description and icon
 * bytes.
 */
package unnamed;

public interface DataItem extends com.google.android.gms.common.data.Freezable {
    int getId();

    String getName();

    byte[] getData();

    boolean isSelected();

    String getDescription();

    byte[] getIcon();
}
