/*
 * Ad listener for the exit screen; its load and load-failure callbacks only pass through to the
 * AdListener base methods and add no behavior of their own.
 */
package app.api.callback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.calratia.information.activity.Exit_Activity;

public class ExitAdListener extends AdListener {

    public ExitAdListener(Exit_Activity activity) {
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {

        super.onAdFailedToLoad(adError);
    }
}
