package com.zalvira.utils;

import android.app.Application;

/**
 * Holds the one Preferences instance that every screen, controller and adapter reads.
 */
public class MyApplication extends Application {

    public static Preferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new Preferences(this);
    }
}
