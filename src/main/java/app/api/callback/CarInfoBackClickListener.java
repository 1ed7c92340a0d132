/*
 * Sends a tap to CarInfoActivity.onBackPressed, the same path the system back button takes.
 */
package app.api.callback;

import android.view.View;

import com.calratia.information.activity.CarInfoActivity;

public class CarInfoBackClickListener implements View.OnClickListener {
    public final CarInfoActivity activity;

    public CarInfoBackClickListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
