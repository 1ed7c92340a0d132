/*
 * Click handler that shows the rating dialog only while the orientation preference is false or
 * absent; once it is true, clicks do nothing.
 */
package app.api.callback;

import android.view.View;

import com.calratia.information.activity.SearchMainActivity;

public class OrientationClickListener implements View.OnClickListener {

    public final SearchMainActivity activity;

    public OrientationClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.mainPrefs.getBoolean("orientation", false)) {
            activity.showRatingDialog();
        }
    }
}
