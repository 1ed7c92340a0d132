/*
 * Opens SettingActivity from the main screen when the activity reports a network connection.
 * Otherwise it shows a short toast and stays put.
 */
package app.api.callback;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.calratia.information.activity.SearchMainActivity;
import com.calratia.information.activity.SettingActivity;

public class SettingsButtonClickListener implements View.OnClickListener {
    public final SearchMainActivity activity;

    public SettingsButtonClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The check runs on every tap, so once the connection comes back, the next tap opens the
        // screen.
        if (activity.isNetworkAvailable()) {
            activity.startActivity(new Intent(activity, SettingActivity.class));
        } else {
            Toast.makeText(activity, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
