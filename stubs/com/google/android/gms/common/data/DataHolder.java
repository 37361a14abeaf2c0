package com.google.android.gms.common.data;

import android.content.ContentValues;

/**
 * Stand-in for the services' data holder: rows of named values, read by column and row.
 */
public class DataHolder {
    private final ContentValues[] rows;

    public DataHolder(ContentValues... rows) {
        this.rows = rows;
    }

    /**
     * These getters take no window index, unlike the real DataHolder's getters.
     */
    public int getInteger(String column, int row) {
        return this.rows[row].getAsInteger(column);
    }

    public String getString(String column, int row) {
        return this.rows[row].getAsString(column);
    }

    public boolean getBoolean(String column, int row) {
        return this.rows[row].getAsBoolean(column);
    }

    public byte[] getByteArray(String column, int row) {
        return this.rows[row].getAsByteArray(column);
    }
}
