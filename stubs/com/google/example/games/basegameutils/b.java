package com.google.example.games.basegameutils;

/**
 * Stand-in for the sign-in helper's listener: e() when sign-in failed, f() when it succeeded.
 */
public interface b {
    void e();

    void f();
}
