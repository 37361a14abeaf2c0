package com.google.example.games.basegameutils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.games.c;

/**
 * Stand-in for the sign-in helper. It signs in only when the player asks, never on start, and
 * always succeeds, telling every listener it was given, in that order.
 */
public class a {
    private final c client = new c();
    private final List<b> listeners = new ArrayList<>();
    private boolean signedIn;

    public a(Activity activity) {
    }

    /** Debug logging; does nothing. */
    public void a(boolean enabled, String tag) {
    }

    /** Adds a listener to be told about sign-in. */
    public void a(b listener) {
        this.listeners.add(listener);
    }

    /** Called from the activity's onStart. */
    public void a(Activity activity) {
    }

    /** Called from the activity's onStop. */
    public void e() {
    }

    /** Called with the activity's results. */
    public void a(int requestCode, int responseCode) {
    }

    /** The games client. */
    public c b() {
        return this.client;
    }

    public c c() {
        return this.client;
    }

    /** Whether the player is signed in. */
    public boolean d() {
        return this.signedIn;
    }

    /** Signs the player in, then tells the listeners. */
    public void signIn() {
        this.signedIn = true;
        for (b listener : this.listeners) {
            listener.f();
        }
    }

    public void onGameCompleted() {
        this.signIn();
    }
}
