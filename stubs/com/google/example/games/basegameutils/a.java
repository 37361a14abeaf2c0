package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.games.c;

/**
 * Stand-in for the sign-in helper. It signs in only when the player asks, never on start, and
 * always succeeds.
 */
public class a {
    private final c client = new c();
    private b listener;
    private boolean signedIn;

    public a(Activity activity) {
    }

    /** Debug logging; does nothing. */
    public void a(boolean enabled, String tag) {
    }

    /** Keeps the listener told about sign-in. */
    public void a(b listener) {
        this.listener = listener;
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

    /** Signs the player in, then tells the listener. */
    public void signIn() {
        this.signedIn = true;
        this.listener.f();
    }

    public void onGameCompleted() {
        this.signIn();
    }
}
