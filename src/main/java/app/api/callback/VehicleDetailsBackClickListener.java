/*
 * Runs VehicleDetailsActivity's onBackPressed on click, so a tap on the view behaves like the
 * system back button on the details screen.
 */
package app.api.callback;

import android.view.View;

import com.calratia.information.activity.VehicleDetailsActivity;

public class VehicleDetailsBackClickListener implements View.OnClickListener {
    private final VehicleDetailsActivity activity;
    
    public VehicleDetailsBackClickListener(VehicleDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
