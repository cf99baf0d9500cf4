/*
 * Creates the app-open manager once per process, keeping it in appOpenManager where the tests read
 * it.
 */
package com.lorvozo.tajmahalphotoframes.applications;

import android.app.Application;

/**
 * The app's Application: starts the app-open ad manager.
 */
public class FrameApplication extends Application {

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
