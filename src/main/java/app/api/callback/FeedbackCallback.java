/*
 * Handles the server's answer to a feedback submission from FeedbackActivity. A 200 answer with a
 * true status shows the server message, clears both inputs and hides the dialog. A network failure
 * hides the dialog and points the user to the store instead.
 */
package app.api.callback;

import android.view.View;
import android.widget.Toast;

import com.calratia.information.activity.FeedbackActivity;
import com.calratia.information.util.Feedback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackCallback implements Callback<Feedback> {

    public final FeedbackActivity activity;

    public FeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Feedback> call, Response<Feedback> response) {
        // The submitting flag is cleared on any HTTP answer, whatever its code or status.
        activity.submitting = false;

        if (response.code() == 200) {
            if (response.body() != null && response.body().getStatus()) {
                Toast.makeText(activity, new StringBuilder("").append(response.body().getMessage()).toString(), Toast.LENGTH_SHORT).show();
                activity.descriptionInput.setText("");
                activity.titleInput.setText("");
                activity.dialogLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<Feedback> call, Throwable t) {
        activity.dialogLayout.setVisibility(View.GONE);
        Toast.makeText(activity, "Please send feedback in playstore", Toast.LENGTH_SHORT).show();
    }
}
