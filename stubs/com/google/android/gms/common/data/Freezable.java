package com.google.android.gms.common.data;

/**
 * Stand-in for the services' freezable data item marker.
 */
public interface Freezable {
}
