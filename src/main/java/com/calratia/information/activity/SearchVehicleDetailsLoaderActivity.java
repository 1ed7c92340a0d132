/*
 * Looks a plate up and turns the outcome into one hand-off. onCreate reads REGISTRATION_NO and
 * ACTION and shows the plate and a banner. When offline it goes straight to handleScraperResult;
 * otherwise it sends the request, whose ResponseHandler routes failures to handleScraperResult and
 * passes successful bodies to LoaderRunnable on the main thread. handleScraperResult builds the
 * VehicleDetailsActivity intent from the activity's two fields, records a found vehicle in the
 * history when asked, opens the intent and finishes this screen.
 */
package com.calratia.information.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.calratia.information.R;
import com.calratia.information.util.ApiClient;
import com.calratia.information.util.Apiinterface;
import com.calratia.information.util.SearchVehicleHistory;
import com.calratia.information.util.SearchVehicleHistoryTableAdapter;
import com.calratia.information.util.VehicleDetails;
import com.calratia.information.util.VehicleDetailsResponse;

import java.io.IOException;

import app.api.callback.DefaultAdListener;
import app.api.callback.LoaderRunnable;
import app.info.ui.AdConfig;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the vehicle-details server for a plate while a progress screen shows, then opens
 * VehicleDetailsActivity with the result and finishes.
 */
public class SearchVehicleDetailsLoaderActivity extends BaseActivity {
    /**
     * Copied from the intent in onCreate and passed on unchanged to the details screen.
     */
    public String registrationNo, action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vehicle_details_loader);
        registrationNo = getIntent().getStringExtra("REGISTRATION_NO");
        action = getIntent().getStringExtra("ACTION");
        ((TextView) findViewById(R.id.loaderPlate)).setText(registrationNo);

        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adView.setAdListener(new DefaultAdListener(this));
        ((FrameLayout) findViewById(R.id.loaderAdContainer)).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

        // Offline, no request is sent; online=false gives the "no_internet" status at once.
        if (!AdConfig.isNetworkConnected(this)) {
            handleScraperResult(this, false, false, false, null);
        } else {
            ApiClient.getClient().create(Apiinterface.class).getVehicleDetails(registrationNo)
                    .enqueue(new ResponseHandler(this));
        }
    }

    /**
     * Hands the server's answer back to the screen on the main thread.
     */
    public static class ResponseHandler implements Callback<ResponseBody> {
        /**
         * Kept so the callbacks can post to this activity's UI thread and hand it to
         * handleScraperResult.
         */
        public final SearchVehicleDetailsLoaderActivity outer;

        public ResponseHandler(SearchVehicleDetailsLoaderActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                if (response.isSuccessful()) {
                    // string() reads the whole body; an IOException while reading goes to
                    // onFailure like a network error.
                    outer.runOnUiThread(new LoaderRunnable(this, response.body().string()));
                } else {
                    // A non-2xx answer is treated as a failure with a message such as "HTTP 404".
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            } catch (IOException e) {
                onFailure(call, e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, final Throwable t) {
            outer.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // online, answered and failed are all true, so this always gives the "error"
                    // status with the throwable's message, which may be null.
                    handleScraperResult(outer, true, true, true, t.getMessage());
                }
            });
        }
    }

    /**
     * Opens the details screen with the status that it shows: "no_internet" when offline, "error"
     * when the request failed, "no_data_available" for an unknown plate, else "success" with the
     * details, which ACTION "SAVE" also puts into the search history.
     */
    public static void handleScraperResult(SearchVehicleDetailsLoaderActivity activity, boolean online,
                                           boolean answered, boolean failed, String result) {
        Intent intent = new Intent(activity, VehicleDetailsActivity.class);
        intent.putExtra("REGISTRATION_NO", activity.registrationNo);
        intent.putExtra("ACTION", activity.action);
        // Either flag false means nothing came back to parse.
        if (!online || !answered) {
            intent.putExtra("data_fetch_status", "no_internet");
        } else if (failed) {
            intent.putExtra("data_fetch_status", "error");
            intent.putExtra("data_fetch_status_message", result);
        } else {
            VehicleDetailsResponse response;
            try {
                // Malformed JSON makes Gson throw a RuntimeException; it is turned into null, so
                // it gives "error" just as a null parse result does.
                response = new Gson().fromJson(result, VehicleDetailsResponse.class);
            } catch (RuntimeException e) {
                response = null;
            }
            if (response == null) {
                intent.putExtra("data_fetch_status", "error");
            } else if (response.getDetails() == null) {
                intent.putExtra("data_fetch_status", "no_data_available");
            } else {
                VehicleDetails details = response.getDetails();
                intent.putExtra("data_fetch_status", "success");
                // The whole response, not just the details, travels as the extra, so it must be
                // Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("VEHICLE_DETAILS_DATA", response);
                if ("SAVE".equals(activity.action)) {
                    // Only the registration number, owner, maker-model and the current time in
                    // milliseconds are stored.
                    new SearchVehicleHistoryTableAdapter(activity).saveSearchVehicleHistory(new SearchVehicleHistory(
                            details.getRegistrationNo(), details.getOwnerName(), details.getMakerModel(),
                            System.currentTimeMillis()));
                }
            }
        }
        activity.startActivity(intent);
        // Finishing removes the loader from the back stack, so back from the details screen skips
        // it.
        activity.finish();
    }
}
