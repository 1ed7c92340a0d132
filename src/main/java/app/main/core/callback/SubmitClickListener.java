/*
 * Forwards a click to the activity's sendEmailButton, so both buttons run one listener; that field
 * must be set before a click arrives.
 */
package app.main.core.callback;

import android.view.View;

import com.calratia.information.activity.FeedbackActivity;

/**
 * The feedback screen's submit button: it sends as the send button does, empty fields refused.
 */
public class SubmitClickListener implements View.OnClickListener {
    private final FeedbackActivity activity;

    public SubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendEmailButton.performClick();
    }
}
