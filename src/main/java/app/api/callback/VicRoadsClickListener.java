/*
 * Opens the Victorian vehicle registration enquiry page in an external app, then dismisses the
 * dialog.
 */
package app.api.callback;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calratia.information.activity.AustraliyaActivity;

public class VicRoadsClickListener implements View.OnClickListener {

    public final AustraliyaActivity activity;
    public final Dialog dialog;

    public VicRoadsClickListener(AustraliyaActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vicroads.vic.gov.au/registration/buy-sell-or-transfer-a-vehicle/buy-a-vehicle/check-vehicle-registration/vehicle-registration-enquiry?utm_source=VR-checkrego&utm_medium=button&utm_campaign=VR-checkrego"));
            activity.startActivity(browserIntent);

            // The dialog is dismissed only after startActivity returns. If no app can handle the
            // view intent, the exception is printed and the dialog stays open.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
