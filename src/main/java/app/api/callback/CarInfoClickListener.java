/*
 * When online, opens CarInfoActivity and, if AdConfig enables interstitials, may show a loaded
 * interstitial over the move. When offline it shows only a toast.
 */
package app.api.callback;

import com.calratia.information.Vehicle_Information;
import com.calratia.information.activity.CarInfoActivity;
import com.calratia.information.activity.SearchMainActivity;

import app.info.ui.AdConfig;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public class CarInfoClickListener implements View.OnClickListener {
    public final SearchMainActivity activity;

    public CarInfoClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isNetworkAvailable()) {
            activity.startActivity(new Intent(activity, CarInfoActivity.class));

            // The ad is shown after startActivity, and only if it is loaded and the activity is
            // not paused. The shared app-open manager is then marked through isAdShowing. An
            // exception while showing is printed, and the new screen still opens.
            if (AdConfig.interstitialEnabled) {
                try {
                    if (activity.interstitialAd != null && activity.interstitialAd.isLoaded() && !activity.isActivityPaused) {

                        activity.interstitialAd.show();
                        Vehicle_Information.appOpenManager.isAdShowing = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(activity, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
