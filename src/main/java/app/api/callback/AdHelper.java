/*
 * Holds ad state in static fields that several screens share, and starts ads. handleResponse
 * stores the in-house answer and opens InterstitialAdHouse. loadBanner builds a banner inside a
 * frame the caller gives.
 */
package app.api.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.calratia.information.R;
import com.calratia.information.activity.InterstitialAdHouse;

/**
 * The ads that several screens share: the banner they put in their ad frame, the native ad, and
 * the in-house ads for the house interstitial.
 */
public class AdHelper {
    public static UnifiedNativeAd nativeAd;

    /**
     * The last in-house ads answer, which InterstitialAdHouse picks its ad from.
     */
    public static String jsonData;
    public final Context context;

    /**
     * The context is kept for handleResponse, which starts the house interstitial from it.
     */
    public AdHelper(Context context) {
        this.context = context;
    }

    /**
     * Keeps the in-house ads answer and puts up the house interstitial over the app.
     */
    public void handleResponse(String response) {
        // The answer is stored before the start, so the new screen finds this answer and not an
        // older one when it reads jsonData.
        jsonData = response;
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such as
        // the application context.
        context.startActivity(new Intent(context, InterstitialAdHouse.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void loadBanner(Activity activity, FrameLayout frame) {
        AdView banner = new AdView(activity);
        banner.setAdUnitId(activity.getString(R.string.banner_id));
        frame.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }
}
