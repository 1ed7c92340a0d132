/*
 * Opens RecentSearchActivity when a network is available, and otherwise shows a short
 * not-connected toast, so the screen only opens after the connectivity check passes.
 */
package app.api.callback;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.calratia.information.activity.RecentSearchActivity;
import com.calratia.information.activity.SearchMainActivity;

public class RecentSearchClickListener implements View.OnClickListener {

    public final SearchMainActivity activity;

    public RecentSearchClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // isNetworkAvailable is checked at click time, not when the listener is created.
        if (activity.isNetworkAvailable()) {
            activity.startActivity(new Intent(activity, RecentSearchActivity.class));
        } else {
            Toast.makeText(activity, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
