/*
 * Click handler that dismisses the given dialog, and does nothing when the dialog is null or
 * already hidden, so repeated clicks are harmless.
 */
package app.api.callback;

import android.app.Dialog;
import android.view.View;

import com.calratia.information.activity.AustraliyaActivity;

public class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener(AustraliyaActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
