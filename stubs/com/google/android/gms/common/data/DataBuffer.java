package com.google.android.gms.common.data;

/**
 * Stand-in for the services' data buffer: items read from a data holder by position.
 */
public abstract class DataBuffer {
    protected final DataHolder mDataHolder;

    protected DataBuffer(DataHolder holder) {
        this.mDataHolder = holder;
    }

    /** The item at the position. */
    public abstract Object get(int position);
}
