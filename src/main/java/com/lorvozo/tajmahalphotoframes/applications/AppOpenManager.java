/*
 * Registers for every activity's lifecycle callbacks and counts the started activities. When the
 * count goes from 0 to 1, it shows the held app-open ad in the current activity, or starts a fetch
 * when none is held. fetchAd allows at most one load in flight and one ad held. isShowingAd is
 * static, so it is shared across instances.
 */
package com.lorvozo.tajmahalphotoframes.applications;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.lorvozo.tajmahalphotoframes.R;

import app.ads.appopen.AppOpenAdCallback;

import i.d.b.a.a.h0.a;
import i.d.b.a.a.m;
import i.d.b.a.e.a.cn2;
import i.d.b.a.e.a.zm2;

/**
 * Keeps an app-open ad loaded and shows it each time the app comes to the front (its first
 * started activity), unless one is showing.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public static boolean isShowingAd = false;
    public a appOpenAd;
    public boolean isLoadingAd;
    public final Application application;
    public Activity currentActivity;
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped; 0 means no activity
     * is started.
     */
    public int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        // Returns while a load is in flight or an ad is held, so repeated calls never start
        // parallel loads.
        if (isLoadingAd || appOpenAd != null) return;
        isLoadingAd = true;
        a.load(application, application.getString(R.string.app_open_ad), new zm2(new cn2()), new a.b() {
            @Override
            public void onAdLoaded(a ad) {
                isLoadingAd = false;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(m error) {
                // On failure appOpenAd stays null, so the next showAdIfAvailable starts another
                // fetch.
                isLoadingAd = false;
                Log.d("TAG", "App open ad failed to load: " + error.a);
            }
        });
    }

    public void showAdIfAvailable() {
        if (isShowingAd) return;
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // The post-increment compares the old count, so only a start after every activity had
        // stopped, such as launch, tries to show.
        if (startedActivities++ == 0) showAdIfAvailable();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
