package unnamed;

import com.google.android.gms.common.data.DataHolder;

/**
 * The item at one row of a data holder. The holder keeps no columns, so only the id (the row)
 * is known.
 */
public final class DataRowItem implements DataItem {
    private final DataHolder holder;
    private final int row;

    public DataRowItem(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    @Override
    public int getId() {
        return this.row;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public byte[] getData() {
        return null;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public byte[] getIcon() {
        return null;
    }
}
