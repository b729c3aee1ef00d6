/*
 * Keeps the running Application in a static field, set once onCreate runs, for code that has no
 * Context at hand.
 */
package com.lw.striphitechlauncher.utils;

import android.app.Application;

/** The application: keeps itself where the database helper reads it. */
public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
