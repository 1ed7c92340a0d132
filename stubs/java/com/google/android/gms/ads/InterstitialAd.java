/* Stand-in for the Google Mobile Ads SDK (not served here): it loads no ad and reports no fill. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The answer comes later on the main thread, so a listener set right after still hears it. */
    public void loadAd(AdRequest request) {
        NoFill.post(() -> NoFill.report(listener));
    }

    public boolean isLoaded() {
        // Always false here; the SDK's turns true once an ad loads.
        return false;
    }

    public void show() {
    }
}
