/*
 * Ad listener whose two callbacks only pass through to the base AdListener, so a banner loading or
 * failing causes no visible change. The activity passed to the constructor is not kept.
 */
package app.api.callback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.calratia.information.activity.SearchVehicleDetailsLoaderActivity;

public class DefaultAdListener extends AdListener {
    public DefaultAdListener(SearchVehicleDetailsLoaderActivity searchVehicleDetailsLoaderActivity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
