/*
 * Makes the activity's ad container visible once a banner loads. A load failure sets it to GONE,
 * which also removes the space it took in the layout.
 */
package app.api.callback;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.calratia.information.activity.SearchMainActivity;

public class BannerAdListener extends AdListener {
    public final SearchMainActivity activity;

    public BannerAdListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.adContainer.setVisibility(View.GONE);
    }
}
