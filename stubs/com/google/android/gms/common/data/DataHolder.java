package com.google.android.gms.common.data;

/**
 * Stand-in for the services' data holder (rows of a data buffer). It holds no rows.
 */
public class DataHolder {
}
