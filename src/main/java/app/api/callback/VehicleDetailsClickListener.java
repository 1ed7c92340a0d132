/*
 * Passes a click to the static VehicleDetailsActivity.restartSearch and hands it the activity this
 * listener was constructed with.
 */
package app.api.callback;

import android.view.View;

import com.calratia.information.activity.VehicleDetailsActivity;

public class VehicleDetailsClickListener implements View.OnClickListener {
    private final VehicleDetailsActivity activity;
    
    public VehicleDetailsClickListener(VehicleDetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        VehicleDetailsActivity.restartSearch(this.activity);
    }
}
