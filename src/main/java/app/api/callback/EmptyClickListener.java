/*
 * Click handler with an empty body, so taps on its view are received and ignored. The activity
 * argument is not kept.
 */
package app.api.callback;

import android.view.View;

import com.calratia.information.activity.SearchMainActivity;

public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(SearchMainActivity searchMainActivity) {
    }

    @Override
    public void onClick(View view) {

    }
}
