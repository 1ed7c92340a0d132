/*
 * Opens InformationRCActivity from the main search screen on every click. No network check or ad
 * is involved, so it starts even while the device is offline.
 */
package app.api.callback;

import android.content.Intent;
import android.view.View;

import com.calratia.information.activity.InformationRCActivity;
import com.calratia.information.activity.SearchMainActivity;

public class InformationRcClickListener implements View.OnClickListener {
    private final SearchMainActivity activity;
    
    public InformationRcClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, InformationRCActivity.class));
    }
}
