/*
 * Stores the running Application in a static field at onCreate, so getContext can hand out its
 * application context from anywhere.
 */
package com.bridanor.cleanduplicate.utils;

import android.app.Application;
import android.content.Context;

/**
 * The application named in the manifest. It keeps its own context for the static helpers
 * (AppPref and others) that have no context of their own.
 */
public class MyApp extends Application {
    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        // Throws NullPointerException if called before onCreate has run, because instance is still
        // null then.
        return instance.getApplicationContext();
    }
}
