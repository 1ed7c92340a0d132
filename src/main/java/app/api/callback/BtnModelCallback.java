/*
 * Handles the Retrofit answer that controls the ad button on the search screen. A body with a true
 * status and a set flag makes the activity's openAdButton visible, loads its image with Glide from
 * the returned URL and wires a click that opens a fixed offers page in a Custom Tab. A cleared
 * flag hides the button. A network failure changes nothing.
 */
package app.api.callback;

import com.bumptech.glide.Glide;

import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.calratia.information.Vehicle_Information;
import com.calratia.information.activity.SearchMainActivity;
import com.calratia.information.util.BtnModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BtnModelCallback implements Callback<BtnModel> {

    public final SearchMainActivity activity;

    public BtnModelCallback(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BtnModel> call, final Response<BtnModel> response) {
        // An error answer (no body) or a false status leaves the button's visibility unchanged.
        if (response.body() != null && response.body().isStatus()) {
            // getData() is read without a null check, so the body must carry data whenever status
            // is true.
            if (response.body().getData().isFlage()) {
                activity.openAdButton.setVisibility(View.VISIBLE);
                Glide.with(activity).load(response.body().getData().getUrl()).into(activity.openAdButton);
                activity.openAdButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // showOnStart is set before the tab launches, so it is true whether or not
                        // the launch succeeds.
                        Vehicle_Information.appOpenManager.showOnStart = true;
                        try {
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            // The first attempt pins the tab to one browser package. If that
                            // launch throws, for example because the package is not installed, the
                            // catch builds a fresh intent with no package and launches again.
                            customTabsIntent.intent.setPackage("com.android.chrome");
                            customTabsIntent.launchUrl(activity, Uri.parse("https://offers.example/"));
                        } catch (Exception e) {
                            // Retry without forcing Chrome
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            customTabsIntent.launchUrl(activity, Uri.parse("https://offers.example/"));
                        }
                    }
                });
            } else {
                activity.openAdButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<BtnModel> call, Throwable t) {
    }
}
