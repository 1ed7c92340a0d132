/* Stand-in for the Google Mobile Ads SDK (not served here): it loads no ad and reports no fill. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view is dropped; the SDK keeps it.
     */
    public void setMediaView(MediaView view) {
    }

    public void setHeadlineView(View view) {
        headline = view;
    }

    public void setBodyView(View view) {
        body = view;
    }

    public void setCallToActionView(View view) {
        callToAction = view;
    }

    public void setIconView(View view) {
        icon = view;
    }

    public View getHeadlineView() {
        return headline;
    }

    public View getBodyView() {
        return body;
    }

    public View getCallToActionView() {
        return callToAction;
    }

    public View getIconView() {
        return icon;
    }

    /**
     * Ignores the ad; the SDK binds it to the set views.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
