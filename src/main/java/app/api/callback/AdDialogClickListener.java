/*
 * Shows a dialog advertising one randomly chosen entry from the static
 * SearchMainActivity.vehicleDataList when the attached view is clicked. onClick inflates the
 * nativedialog layout and builds a cancelable AlertDialog with a transparent window. It then fills
 * the media image, icon and name from the chosen entry with Glide. Tapping the media image or the
 * install button opens that entry's ads_url through an ACTION_VIEW intent, and the close image
 * dismisses the dialog. The inner listeners all read the list at the same captured index when they
 * are tapped.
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
import com.calratia.information.activity.SettingActivity;

import java.util.Random;

public class AdDialogClickListener implements View.OnClickListener {
    /**
     * Settings screen that supplies the layout inflater, the dialog context, the Glide lifecycle
     * and startActivity for every step below.
     */
    private final SettingActivity activity;
    
    public AdDialogClickListener(SettingActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // With no ad left to pick (all installed), there is nothing to show.
        if (SearchMainActivity.vehicleDataList.isEmpty()) {
            return;
        }
        // Inflated without a parent; setView below is what attaches the layout to the dialog.
        View view = activity.getLayoutInflater().inflate(R.layout.nativedialog, null);
        ImageView ads_media = view.findViewById(R.id.ads_media);
        ImageView ads_icon = view.findViewById(R.id.ads_icon);
        TextView ads_name = view.findViewById(R.id.ads_name);
        TextView install = view.findViewById(R.id.installbtn);
        ImageView closeImage = view.findViewById(R.id.closead);
        
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        
        // The transparent window background hides the default dialog frame, so only the inflated
        // layout's own shapes show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Showing a dialog for an activity that is finishing can fail with a window error, so show
        // is skipped then; the views below are still filled.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        
        final Random random = new Random();
        // nextInt(n) returns 0 to n-1, so a size of 3 gives 0, 1 or 2; the list is not empty here.
        int nextInt = random.nextInt(SearchMainActivity.vehicleDataList.size());
        // Glide.with(activity) ties each image request to the activity's lifecycle, so requests
        // follow that screen rather than the whole app.
        Glide.with(activity).load(SearchMainActivity.vehicleDataList.get(nextInt).getAds_media()).into(ads_media);
        
        Glide.with(activity).load(SearchMainActivity.vehicleDataList.get(nextInt).getAds_icon()).into(ads_icon);
        ads_name.setText(SearchMainActivity.vehicleDataList.get(nextInt).getAds_name());
        
        closeImage.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                // Dismiss is guarded the same way as show, in case the activity is finishing when
                // the close image is tapped.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        ads_media.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task. Any exception, such as
                // no installed app handling the URI, is printed and the dialog stays open.
                try {
                    Uri uri = Uri.parse(SearchMainActivity.vehicleDataList.get(nextInt).getAds_url());
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        install.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                // Same action as tapping the media image: the entry's ads_url is opened by
                // whatever app handles ACTION_VIEW for it.
                try {
                    Uri uri = Uri.parse(SearchMainActivity.vehicleDataList.get(nextInt).getAds_url());
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
