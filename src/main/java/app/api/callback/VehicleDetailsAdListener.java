/*
 * Ad listener for the details screen that overrides the integer-code load-failure callback with an
 * empty body.
 */
package app.api.callback;

import com.google.android.gms.ads.AdListener;
import com.calratia.information.activity.VehicleDetailsActivity;

public class VehicleDetailsAdListener extends AdListener {

    public VehicleDetailsAdListener(VehicleDetailsActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
