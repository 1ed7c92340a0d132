/*
 * Shows a newly loaded native ad in VehicleDetailsActivity by storing it on the activity and
 * inflating the small_native layout into the ad container.
 */
package app.api.callback;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calratia.information.R;
import com.calratia.information.activity.VehicleDetailsActivity;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final VehicleDetailsActivity activity;

    public NativeAdLoadedListener(VehicleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The previous ad is destroyed before its reference is overwritten, so at most one loaded
        // ad is held at a time.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }

        activity.nativeAd = ad;

        // If inflation or population throws, the trace is printed; the new ad stays stored, while
        // the container keeps its old views.
        try {
            UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.small_native, null);
            activity.populateNativeAdView(ad, adView);

            activity.newAdContainer.removeAllViews();
            activity.newAdContainer.addView(adView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
