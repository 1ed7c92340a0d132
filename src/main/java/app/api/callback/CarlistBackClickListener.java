/*
 * Treats a click as a press of the system back button on the car list screen by running the
 * activity's onBackPressed handling.
 */
package app.api.callback;

import android.view.View;

import com.calratia.information.activity.CarlistActivity;

public class CarlistBackClickListener implements View.OnClickListener {
    private final CarlistActivity activity;
    
    public CarlistBackClickListener(CarlistActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
