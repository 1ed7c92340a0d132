package app.api.callback;

import android.view.View;

import com.calratia.information.activity.CarlistActivity;

/**
 * Passes a click to the activity's search view by calling its showSearch() method.
 */
public class CarlistSearchClickListener implements View.OnClickListener {
    private final CarlistActivity activity;
    
    public CarlistSearchClickListener(CarlistActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.searchView.showSearch();
    }
}
