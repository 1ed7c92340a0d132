/*
 * Applies server-sent settings to the search screen. A true status replaces the shared static API
 * base URL with the returned link and, when the feature is disabled, hides the search vehicle
 * section. A network failure keeps the current values.
 */
package app.api.callback;

import android.view.View;

import com.calratia.information.R;
import com.calratia.information.activity.SearchMainActivity;
import com.calratia.information.util.GlobalReferenceEngine;
import com.calratia.information.util.UrlModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UrlModelCallback implements Callback<UrlModel> {

    public final SearchMainActivity activity;

    public UrlModelCallback(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UrlModel> call, Response<UrlModel> response) {
        // An error answer carries no body and, like a false status, keeps the current base URL.
        if (response.body() != null && response.body().isStatus()) {
            // The field is static, so every later reader of GlobalReferenceEngine.API_BASE_URL
            // sees this link for the rest of the process.
            GlobalReferenceEngine.API_BASE_URL = response.body().getData().getLink();
            // This branch only hides the section; nothing here shows it again when the feature is
            // enabled.
            if (!response.body().getData().isEnable()) {
                activity.findViewById(R.id.searchvehiclell).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<UrlModel> call, Throwable t) {
    }
}
