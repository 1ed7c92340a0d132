/*
 * Opens FeedbackActivity on every tap. Unlike the other main-screen buttons, it does not check the
 * network first.
 */
package app.api.callback;

import android.content.Intent;
import android.view.View;

import com.calratia.information.activity.FeedbackActivity;
import com.calratia.information.activity.SearchMainActivity;

public class FeedbackClickListener implements View.OnClickListener {
    public final SearchMainActivity activity;

    public FeedbackClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }
}
