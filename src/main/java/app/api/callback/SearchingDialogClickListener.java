/*
 * Each tap builds and shows a new untitled dialog with a transparent background and the
 * searching-info layout. The dialog is closed by its OK button or by the back key, and nothing is
 * kept between taps.
 */
package app.api.callback;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.calratia.information.R;
import com.calratia.information.activity.SearchMainActivity;

public class SearchingDialogClickListener implements View.OnClickListener {
    public final SearchMainActivity activity;

    public SearchingDialogClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(activity);
        // requestWindowFeature has to come before setContentView, or Android throws once content
        // is already set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_searchinginfo);
        Button mOkButton = dialog.findViewById(R.id.ok);
        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The key listener is attached after show, which still works because it is consulted on
        // each key event. Returning true for BACK consumes the key, so the dialog's default cancel
        // does not also run.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                return true;
            }
            return false;
        });
    }

}
