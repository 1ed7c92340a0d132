/*
 * Opens RtoNewsActivity from the main search screen only when isNetworkAvailable() returns true.
 * Offline, a short toast says there is no Internet connection and the current screen stays.
 */
package app.api.callback;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.calratia.information.activity.RtoNewsActivity;
import com.calratia.information.activity.SearchMainActivity;

public class RtoNewsClickListener implements View.OnClickListener {
    private final SearchMainActivity activity;
    public RtoNewsClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (activity.isNetworkAvailable()) {
            activity.startActivity(new Intent(activity, RtoNewsActivity.class));
        } else {
            Toast.makeText(activity, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
