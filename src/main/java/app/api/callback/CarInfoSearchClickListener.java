package app.api.callback;

import android.view.View;

import com.calratia.information.activity.CarInfoActivity;

/**
 * Passes a click to the activity's search view by calling its showSearch() method.
 */
public class CarInfoSearchClickListener implements View.OnClickListener {
    private final CarInfoActivity activity;
    
    public CarInfoSearchClickListener(CarInfoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.searchView.showSearch();
    }
}
