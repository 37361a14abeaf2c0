/*
 * Presents one row of a Google Play services DataHolder as a DataItem by keeping only the holder
 * and a row index. Every getter goes back to the holder on each call and looks up a fixed column
 * name at that row, so no value is cached here.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

/**
 * The item at one row of a data holder: each getter reads the column of its name in that row.
 */
public final class DataRowItem implements DataItem {
    private final DataHolder holder;
    /**
     * Not checked against the holder's row count here; every getter passes it through unchanged.
     */
    private final int row;

    public DataRowItem(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    @Override
    public int getId() {
        return this.holder.getInteger("id", this.row);
    }

    @Override
    public String getName() {
        return this.holder.getString("name", this.row);
    }

    @Override
    public byte[] getData() {
        return this.holder.getByteArray("data", this.row);
    }

    @Override
    public boolean isSelected() {
        return this.holder.getBoolean("selected", this.row);
    }

    @Override
    public String getDescription() {
        return this.holder.getString("description", this.row);
    }

    @Override
    public byte[] getIcon() {
        return this.holder.getByteArray("icon", this.row);
    }
}
