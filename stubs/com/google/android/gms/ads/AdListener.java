package com.google.android.gms.ads;

/**
 * Stand-in for the ads listener. The stand-in ads send no events.
 */
public abstract class AdListener {
}
