/*
 * Opens RtoSymbolActivity from the main search screen on every click, without checking the
 * network, so it starts the same way whether or not the device is online.
 */
package app.api.callback;

import android.content.Intent;
import android.view.View;

import com.calratia.information.activity.RtoSymbolActivity;
import com.calratia.information.activity.SearchMainActivity;

public class RtoSymbolClickListener implements View.OnClickListener {
    private final SearchMainActivity activity;
    
    public RtoSymbolClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RtoSymbolActivity.class));
    }
}
