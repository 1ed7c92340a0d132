/*
 * Dialog click handler that finishes the owner's activity, whichever button was pressed.
 * owner.activity must not be null when the click arrives.
 */
package app.info.ui;

import android.content.DialogInterface;

public class FinishOnClickListener implements DialogInterface.OnClickListener{
    public final DeviceInfoHelper owner;
        public FinishOnClickListener(DeviceInfoHelper owner) {
            this.owner = owner;
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            owner.activity.finish();
        }
    }
