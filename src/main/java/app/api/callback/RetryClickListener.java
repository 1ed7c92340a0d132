/*
 * Each tap calls showSearch on BikeInfoActivity's search view, so the user can search again.
 */
package app.api.callback;

import android.view.View;

import com.calratia.information.activity.BikeInfoActivity;

public class RetryClickListener implements View.OnClickListener {
    public final BikeInfoActivity activity;

    public RetryClickListener(BikeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchView.showSearch();
    }
}
