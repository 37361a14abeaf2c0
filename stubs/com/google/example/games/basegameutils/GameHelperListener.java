package com.google.example.games.basegameutils;

/**
 * Stand-in for the sign-in helper's listener.
 */
public interface GameHelperListener {
    void onSignInFailed();

    void onSignInSucceeded();
}
