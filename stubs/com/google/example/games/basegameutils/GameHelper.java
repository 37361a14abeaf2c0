package com.google.example.games.basegameutils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.games.GamesClient;

/**
 * Stand-in for the sign-in helper. It signs in only when the player asks, never on start, and
 * always succeeds, telling every listener it was given, in that order.
 */
public class GameHelper {
    private final GamesClient client = new GamesClient();
    private final List<GameHelperListener> listeners = new ArrayList<>();
    private boolean signedIn;

    public GameHelper(Activity activity) {
    }

    /** Debug logging; does nothing. */
    public void enableDebugLog(boolean enabled, String tag) {
    }

    /** Adds a listener to be told about sign-in. */
    public void setup(GameHelperListener listener) {
        this.listeners.add(listener);
    }

    /** Called from the activity's onStart. */
    public void onStart(Activity activity) {
    }

    /** Called from the activity's onStop. */
    public void onStop() {
    }

    /** Called with the activity's results. */
    public void onActivityResult(int requestCode, int responseCode) {
    }

    /** The games client. */
    public GamesClient getGamesClient() {
        return this.client;
    }

    /** Whether the player is signed in. */
    public boolean isSignedIn() {
        return this.signedIn;
    }

    /** Signs the player in, then tells the listeners. */
    public void signIn() {
        // onSignInFailed is never called here. The real helper reports failed connections through
        // it.
        this.signedIn = true;
        for (GameHelperListener listener : this.listeners) {
            listener.onSignInSucceeded();
        }
    }

    public void onGameCompleted() {
        this.signIn();
    }
}
