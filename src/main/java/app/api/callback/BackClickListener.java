/*
 * Sends a tap to BikeInfoActivity.onBackPressed, the same path the system back button takes.
 */
package app.api.callback;

import android.view.View;

import com.calratia.information.activity.BikeInfoActivity;

public class BackClickListener implements View.OnClickListener {
    public final BikeInfoActivity activity;

    public BackClickListener(BikeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
