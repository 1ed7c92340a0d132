/*
 * Click handler that empties the vehicle number field and hides the clear button in one step.
 */
package app.api.callback;

import android.view.View;

import com.calratia.information.activity.SearchMainActivity;

public class SearchClearClickListener implements View.OnClickListener {

    public final SearchMainActivity activity;

    public SearchClearClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.vehicleNumberInput.setText("");
        activity.clearButton.setVisibility(View.GONE);
    }
}
