/*
 * Starts a vehicle number search from SearchMainActivity after checking connectivity and that the
 * input is not empty. The search event is logged before searchVehicle runs.
 */
package app.api.callback;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.calratia.information.activity.SearchMainActivity;
import com.calratia.information.util.GlobalTracker;

public class SearchClickListener implements View.OnClickListener {

    public final SearchMainActivity activity;

    public SearchClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        if (activity.isNetworkAvailable()) {
            // Only an exactly empty field is rejected; text made only of spaces passes this check
            // and is searched as typed.
            if (activity.vehicleNumberInput.getText().toString().equals("")) {
                activity.vehicleNumberInput.setError("please enter vehicle number");
                activity.vehicleNumberInput.requestFocus();
            } else {
                GlobalTracker.from(activity).sendSelectButtonEvent("SEARCH_RC");
                activity.searchVehicle(activity.vehicleNumberInput.getText().toString());
            }
        } else {
            Toast.makeText(activity, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
