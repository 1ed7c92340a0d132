/*
 * Back button handler that routes the click through the activity's onBackPressed, so it behaves
 * like the system back action.
 */
package app.api.callback;

import android.view.View;

import com.calratia.information.activity.VehicleDetailsActivity;

public class VehicleBackClickListener implements View.OnClickListener {

    public final VehicleDetailsActivity activity;

    public VehicleBackClickListener(VehicleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
