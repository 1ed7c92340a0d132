package app.api.callback;

import a.d.a.c_2;

import android.net.Uri;
import android.view.View;

import c.d.b.f_2;

import com.calratia.information.Vehicle_Information;
import com.calratia.information.activity.SearchMainActivity;
import com.calratia.information.util.BtnModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows or hides the promo button from a remote flag.
 */
public class BtnModelCallback implements Callback<BtnModel> {

    public final SearchMainActivity activity;

    public BtnModelCallback(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BtnModel> call, final Response<BtnModel> response) {
        // A false status leaves the button's visibility unchanged.
        if (response.body().isStatus()) {
            if (response.body().getData().isFlage()) {
                // Made visible before the image is loaded into it and the click handler attached.
                activity.openAdButton.setVisibility(View.VISIBLE);
                c_2.a(activity).a(response.body().getData().getUrl()).a(activity.openAdButton);
                activity.openAdButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before leaving the app for the browser tab.
                        Vehicle_Information.appOpenManager.showOnStart = true;
                        try {
                            f_2 customTabsIntent = new f_2.a_2().a();
                            // Pins the intent to the Chrome package; any exception from here falls
                            // through to the unpinned retry.
                            customTabsIntent.a.setPackage("com.android.chrome");
                            customTabsIntent.a(activity, Uri.parse("https://offers.example/"));
                        } catch (Exception e) {
                            // Retry without forcing Chrome
                            f_2 customTabsIntent = new f_2.a_2().a();
                            customTabsIntent.a(activity, Uri.parse("https://offers.example/"));
                        }
                    }
                });
            } else {
                // A false flag hides the button.
                activity.openAdButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<BtnModel> call, Throwable t) {
    }
}
