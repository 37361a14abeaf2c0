package com.google.android.gms.common.data;

/**
 * Stand-in for the services' data buffer: items read from a data holder by position.
 */
public abstract class a {
    protected final DataHolder a;

    protected a(DataHolder holder) {
        this.a = holder;
    }

    /** The item at the position. */
    public abstract Object b(int position);
}
