/*
 * Opens InformationDlActivity from the main search screen on every click, with no network check,
 * so it also starts while the device is offline.
 */
package app.api.callback;

import android.content.Intent;
import android.view.View;

import com.calratia.information.activity.InformationDlActivity;
import com.calratia.information.activity.SearchMainActivity;

public class InformationDlClickListener implements View.OnClickListener {
    private final SearchMainActivity activity;

    public InformationDlClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, InformationDlActivity.class));
    }
}
