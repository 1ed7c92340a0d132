/*
 * Handles the ads reply by rebuilding the static SearchMainActivity.vehicleDataList, which
 * NativeAdClickListener later reads. Only entries whose package is not installed are kept. The ads
 * icon is then animated and wired to open the ad dialog. A reply with no entries shows a "No
 * Data!" alert whose button goes back. A network failure changes nothing, not even the list.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.calratia.information.R;
import com.calratia.information.activity.SearchMainActivity;
import com.calratia.information.nativead.NativeClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsResponseCallback implements Callback<NativeClass> {
    public final SearchMainActivity activity;

    public AdsResponseCallback(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<NativeClass> call, Response<NativeClass> response) {
        // The list is cleared first so each reply replaces the previous ads instead of adding to
        // them. An unsuccessful reply, or one whose status is false, leaves the list empty.
        SearchMainActivity.vehicleDataList.clear();

        if (response.isSuccessful() && response.body().getStatus()) {
            if (response.body().getDatass().size() > 0) {
                // Keep only ads for apps that are not installed yet.
                for (int i = 0; i < response.body().getDatass().size(); i++) {
                    if (!activity.isPackageInstalled(response.body().getDatass().get(i).getAds_package_name())) {
                        SearchMainActivity.vehicleDataList.add(response.body().getDatass().get(i));
                    }
                }
                // The icon is wired even when every ad was dropped as installed; on an empty list
                // NativeAdClickListener then returns without showing anything.
                activity.drawerIcon = activity.findViewById(R.id.ads);
                Animation textViewAnimation = AnimationUtils.loadAnimation(activity, R.anim.adanim);
                activity.drawerIcon.startAnimation(textViewAnimation);
                activity.drawerIcon.setOnClickListener(new NativeAdClickListener(activity));
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                alertDialog.setTitle("No Data!");
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // OK on the alert leaves the screen through the activity's back handling.
                        activity.onBackPressed();
                    }
                });
                alertDialog.show();
            }
        }
    }

    @Override
    public void onFailure(Call<NativeClass> call, Throwable t) {
    }
}
