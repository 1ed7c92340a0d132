package com.calratia.information.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.calratia.information.R;
import com.calratia.information.Vehicle_Information;

import java.util.Date;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {


    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Static, so it is shared by every AppOpenManager instance.
     */
    public static boolean isAdShowing = false;
    public Activity currentActivity;

    public final Vehicle_Information application;

    /**
     * Time of load ad
     */
    public long loadTime;

    /**
     * Activity callbacks start here, so currentActivity is tracked from the first activity started
     * after the application is created.
     */
    public AppOpenManager(Vehicle_Information myApplication) {
        application = myApplication;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    /**
     * When true, onStart neither shows an ad nor requests one.
     */
    public Boolean showOnStart = false;


    /**
     * Loads an app open ad unless one is already available.
     */
    public void loadAd() {
        // At most one ad is held; a new load starts only after the held ad is cleared on
        // dismissal.
        if (isAdAvailable()) {
            return;
        }

        // Each call replaces loadCallback with a new callback. A failed load leaves appOpenAd
        // null, so the next showAdIfAvailable call loads again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit id is read from the application's resources, so no activity is needed.
        AppOpenAd.load(
                application, application.getResources().getString(R.string.openapp), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }


    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        if (!isAdShowing && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isAdShowing = false;

                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Set only once the ad is on screen, not when show() is called.
                            isAdShowing = true;
                        }
                    };
            appOpenAd.show(currentActivity, fullScreenContentCallback);

        } else {
            // Falling back to loadAd means a missed chance to show at least starts fetching an ad
            // for the next start.
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }



    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference only when the tracked activity itself is destroyed, so a newer
        // activity that has already started stays tracked.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!showOnStart) {
            showAdIfAvailable();
        }
        Log.d("AppOpenManager", "onStart");

    }
}
