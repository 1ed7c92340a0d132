/*
 * Opens a fixed web page through whatever app handles ACTION_VIEW for it, then closes the dialog
 * it was built with. An exception from the launch is caught and printed, and the dialog is then
 * left open.
 */
package app.api.callback;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calratia.information.activity.AustraliyaActivity;

public class NtRegoClickListener implements View.OnClickListener {
    public final AustraliyaActivity activity;
    public final Dialog dialog;

    public NtRegoClickListener(AustraliyaActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://nt.gov.au/driving/registration/rego-check"));
            activity.startActivity(browserIntent);

            // The dialog may be null or already closed, so it is dismissed only while it is
            // showing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
