/*
 * Opens GameActivity from the main search screen only when isNetworkAvailable() reports a
 * connection. Otherwise a short toast says the user is offline and no screen starts.
 */
package app.api.callback;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.calratia.information.activity.GameActivity;
import com.calratia.information.activity.SearchMainActivity;

public class GameClickListener implements View.OnClickListener {
    private final SearchMainActivity activity;
    
    public GameClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (activity.isNetworkAvailable()) {
            activity.startActivity(new Intent(activity, GameActivity.class));
        } else {
            Toast.makeText(activity, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
