/*
 * Collects a feedback title and description and, when both are filled in, sends them with the app
 * name, package, device model, SDK level and version name through the Apiinterface client, with
 * FeedbackCallback receiving the result. The Send Email button does the validation and sending;
 * the Submit button is handled by SubmitClickListener. The submitting flag and dialogLayout mark a
 * request in flight, and the soft keyboard is kept hidden when the screen opens.
 */
package com.calratia.information.activity;

import app.api.callback.FeedbackCallback;
import app.main.core.callback.SubmitClickListener;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calratia.information.R;
import com.calratia.information.util.ApiClient;
import com.calratia.information.util.Apiinterface;

public class FeedbackActivity extends AppCompatActivity {


    // Declaration
    public ImageView backButton;
    public TextView sendEmailButton;
    public TextView submitButton;
    public EditText titleInput, descriptionInput;
    public LinearLayout dialogLayout;
    /**
     * Set when a request is sent; while it is true, further taps on Send Email still validate but
     * send nothing.
     */
    public boolean submitting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        titleInput = findViewById(R.id.TextTitle);
        descriptionInput = findViewById(R.id.TextDescription);
        sendEmailButton = findViewById(R.id.SendEmail);
        backButton = findViewById(R.id.imageViewBack);
        dialogLayout = findViewById(R.id.dialog_ll);
        backButton.setOnClickListener((v) -> {
            onBackPressed();
        });
        submitButton = findViewById(R.id.tvSubmit);
        submitButton.setOnClickListener(new SubmitClickListener(this));
        sendEmailButton.setOnClickListener(v -> {
            String emailText;
            String title = titleInput.getText().toString();
            String description = descriptionInput.getText().toString();
            // The title is checked before the description, and neither is trimmed, so a title of
            // only spaces passes. Example: title filled and description empty gives "Please enter
            // a description.".
            if (title.equalsIgnoreCase("")) {
                emailText = "Please enter a title.";
            } else {
                if (!description.equalsIgnoreCase("")) {
                    PackageInfo pInfo = null;
                    try {
                        pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    String appVersion = pInfo.versionName;
                    String appName = getResources().getString(R.string.app_name);
                    int sdkInt = Build.VERSION.SDK_INT;
                    String modelname = Build.MODEL;
                    String packagename = getPackageName();
                    // The SDK level is sent as text, for example 30 becomes "30".
                    String androidVer = String.valueOf(sdkInt);

                    String userTitle = titleInput.getText().toString();
                    String userDescription = descriptionInput.getText().toString();
                    if (!submitting) {

                        // dialogLayout is shown and the flag set before enqueue, so the request is
                        // marked in flight before any reply can arrive.
                        dialogLayout.setVisibility(View.VISIBLE);
                        submitting = true;
                        ApiClient.getClient().create(Apiinterface.class)
                                .sendfeedback(appName, packagename, userTitle, userDescription, modelname, androidVer, appVersion)
                                .enqueue(new FeedbackCallback(this));
                    }

                    // Returning here skips the validation toast, whether or not a request was
                    // sent.
                    return;
                }
                emailText = "Please enter a description.";
            }
            Toast.makeText(this, emailText, Toast.LENGTH_SHORT).show();
        });
        // The keyboard is kept hidden when the screen opens, and any keyboard already showing for
        // the focused view is dismissed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            View v = getCurrentFocus();
            if (v != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
