/*
 * Keeps at most one ProgressDialog per activity: showProgressDialog builds and shows a
 * non-cancelable dialog only when none is held, and dismissProgressDialog closes it and clears the
 * field.
 */
package com.calratia.information.activity;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;

    public void showProgressDialog(Activity activity, String message) {
        try {
            // While a dialog is held, later calls do nothing, even with a different message.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage(message);
                progressDialog.setCancelable(false);
                // A finishing activity still gets the dialog built and stored but not shown, so
                // further calls stay no-ops until dismissProgressDialog clears it.
                if (!activity.isFinishing())
                    progressDialog.show();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            // Cleared even when the dialog was never shown, so the next showProgressDialog
            // builds a new one.
            progressDialog = null;
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }
}
