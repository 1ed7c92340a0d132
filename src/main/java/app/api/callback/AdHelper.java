package app.api.callback;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.calratia.information.R;

/**
 * The ads that several screens share: the banner they put in their ad frame, and the native ad.
 */
public class AdHelper {
    public static UnifiedNativeAd nativeAd;

    public static void loadBanner(Activity activity, FrameLayout frame) {
        AdView banner = new AdView(activity);
        banner.setAdUnitId(activity.getString(R.string.banner_id));
        frame.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }
}
