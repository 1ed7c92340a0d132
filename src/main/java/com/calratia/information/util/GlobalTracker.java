/*
 * Wraps one FirebaseAnalytics and logs three fixed event names with the caller's parameters. The
 * from method finds the instance through the application object, which must implement Provider or
 * the cast throws ClassCastException.
 */
package com.calratia.information.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's analytics events. The one instance is kept by the Application, which is its
 * Provider.
 */
public class GlobalTracker {

    public interface Provider {
        GlobalTracker getTracker();
    }

    public final FirebaseAnalytics analytics;

    public GlobalTracker(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    public static GlobalTracker from(Context context) {
        return ((Provider) context.getApplicationContext()).getTracker();
    }

    public void sendSelectButtonEvent(String button) {
        // Taps on different buttons share the select_button event name and differ only in this
        // "button" parameter.
        Bundle params = new Bundle();
        params.putString("button", button);
        analytics.logEvent("select_button", params);
    }

    public void sendSelectContentEvent(Bundle params) {
        analytics.logEvent("select_content", params);
    }

    public void sendViewItemListEvent(Bundle params) {
        analytics.logEvent("view_item_list", params);
    }
}
