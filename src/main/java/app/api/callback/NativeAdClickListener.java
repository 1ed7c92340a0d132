/*
 * On each tap, shows a dialog for one ad picked at random from the shared
 * SearchMainActivity.vehicleDataList, which AdsResponseCallback fills with apps that are not
 * installed. The layout is inflated and the dialog built and shown. Then the chosen entry's media,
 * icon and name are loaded and three click handlers attached: the close icon dismisses the dialog,
 * and both the media image and the install button open the entry's ads URL. The index is picked
 * once per tap, so both link handlers target the ad on display.
 */
package app.api.callback;

import com.bumptech.glide.Glide;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calratia.information.R;
import com.calratia.information.activity.SearchMainActivity;

import java.util.Random;

public class NativeAdClickListener implements View.OnClickListener {
    public final SearchMainActivity activity;

    public NativeAdClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no ad left to pick (all installed), there is nothing to show.
        if (SearchMainActivity.vehicleDataList.isEmpty()) {
            return;
        }
        // The layout is inflated with a null parent because the AlertDialog supplies the
        // container, so the root's layout params are not applied.
        View dialogView = activity.getLayoutInflater().inflate(R.layout.nativedialog, null);

        ImageView ads_media = dialogView.findViewById(R.id.ads_media);
        ImageView ads_icon = dialogView.findViewById(R.id.ads_icon);
        TextView ads_name = dialogView.findViewById(R.id.ads_name);
        TextView installbtn = dialogView.findViewById(R.id.installbtn);
        ImageView closead = dialogView.findViewById(R.id.closead);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is not shown while the activity is finishing, but the views below are still
        // filled either way.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        // Show a randomly chosen ad from the loaded list.
        final Random rand = new Random();
        // The list is not empty here. With 3 entries, randomIndex is 0, 1 or 2.
        int randomIndex = rand.nextInt(SearchMainActivity.vehicleDataList.size());

        // Glide loads the images asynchronously and ties them to the activity's lifecycle, so they
        // can appear after the dialog is already visible.
        Glide.with(activity).load(SearchMainActivity.vehicleDataList.get(randomIndex).getAds_media()).into(ads_media);
        Glide.with(activity).load(SearchMainActivity.vehicleDataList.get(randomIndex).getAds_icon()).into(ads_icon);
        ads_name.setText(SearchMainActivity.vehicleDataList.get(randomIndex).getAds_name());

        closead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same finishing check that guarded showing the dialog.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        ads_media.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The list is read again at click time. If a new reply has cleared or refilled
                    // it since, the index can point at another ad or throw, and the catch only
                    // prints the exception.
                    Uri uri = Uri.parse(SearchMainActivity.vehicleDataList.get(randomIndex).getAds_url());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task instead of stacking
                    // it on this one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        installbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Does the same thing as tapping the media image.
                    Uri uri = Uri.parse(SearchMainActivity.vehicleDataList.get(randomIndex).getAds_url());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
