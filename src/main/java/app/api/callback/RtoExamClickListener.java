/*
 * Opens RTOExamActivity when a network connection is available. If AdConfig.rtoExamAdEnabled is
 * set, it then shows the main screen's interstitial ad, provided the ad is loaded and the activity
 * is not marked paused. Offline, only a toast is shown.
 */
package app.api.callback;

import app.info.ui.AdConfig;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.calratia.information.Vehicle_Information;
import com.calratia.information.activity.RTOExamActivity;
import com.calratia.information.activity.SearchMainActivity;

public class RtoExamClickListener implements View.OnClickListener {
    private final SearchMainActivity activity;

    public RtoExamClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.isNetworkAvailable()) {
            // Started before the ad checks. Any exception from the ad branch is caught without a
            // log, so the exam screen still opens.
            activity.startActivity(new Intent(activity, RTOExamActivity.class));
            if (AdConfig.rtoExamAdEnabled) {
                try {
                    if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
                        // The ad is skipped while the activity is paused.
                        // AppOpenManager.isAdShowing records that an ad was displayed.
                        if (!activity.isActivityPaused) {
                            activity.interstitialAd.show();
                            Vehicle_Information.appOpenManager.isAdShowing = true;
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else {
            Toast.makeText(activity, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
