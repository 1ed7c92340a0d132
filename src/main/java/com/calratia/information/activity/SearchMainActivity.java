/*
 * Builds the main screen. onCreate finds the views and wires every feature button and drawer entry
 * to a listener that is given this activity. It then starts the ads and remote lookups: a banner,
 * the native house ad list, the url and promo-button configs, the in-house ads request and the
 * first interstitial. The listeners get this activity, whose public fields and methods, such as
 * searchVehicle and showRatingDialog, are open to them. The in-house answer goes through
 * SearchResultsHandler, which relies on isPackageInstalled.
 */
package com.calratia.information.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.calratia.information.R;
import com.calratia.information.Vehicle_Information;
import com.calratia.information.nativead.NativeClass;
import com.calratia.information.nativead.NativeClient;
import com.calratia.information.nativead.NativeService;
import com.calratia.information.util.ApiClient;
import com.calratia.information.util.Apiinterface;
import com.calratia.information.util.AppConstants;
import com.calratia.information.util.GlobalReferenceEngine;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.callback.AdHelper;
import app.api.callback.AdItemListTypeToken;
import app.api.callback.AdsResponseCallback;
import app.api.callback.BannerAdListener;
import app.api.callback.BikeInfoClickListener;
import app.api.callback.BtnModelCallback;
import app.api.callback.CarInfoClickListener;
import app.api.callback.CelebrityCarClickListener;
import app.api.callback.CustomAdClickListener;
import app.api.callback.DialogClickListener;
import app.api.callback.DrivingLicenceClickListener;
import app.api.callback.EmptyClickListener;
import app.api.callback.EmptyErrorListener;
import app.api.callback.FeedbackClickListener;
import app.api.callback.GameClickListener;
import app.api.callback.InformationDlClickListener;
import app.api.callback.InformationRcClickListener;
import app.api.callback.OrientationClickListener;
import app.api.callback.OtherCountryClickListener;
import app.api.callback.RecentSearchClickListener;
import app.api.callback.RtoExamClickListener;
import app.api.callback.RtoNewsClickListener;
import app.api.callback.RtoSymbolClickListener;
import app.api.callback.SearchClearClickListener;
import app.api.callback.SearchClickListener;
import app.api.callback.SearchingDialogClickListener;
import app.api.callback.SettingsButtonClickListener;
import app.api.callback.SettingsClickListener;
import app.api.callback.SuperVehicleClickListener;
import app.api.callback.UpcomingVehicleClickListener;
import app.api.callback.UrlModelCallback;
import app.api.model.AdItem;
import app.info.ui.AdConfig;

/**
 * The main screen: the plate search and one button for each of the app's features; its drawer
 * holds settings, feedback, rating and how the search works. It is the rating dialog's listener.
 */
public class SearchMainActivity extends BaseActivity implements RatingDialogListener {

    /**
     * House ads for apps that are not installed yet, filled by AdsResponseCallback.
     */
    public static ArrayList<NativeClass.Datass> vehicleDataList = new ArrayList<>();

    /**
     * Replaced by a fresh, loading InterstitialAd each time the shown one closes.
     */
    public InterstitialAd interstitialAd;
    /**
     * True from onPause until the next onResume, so code holding this activity can tell whether it
     * is in the foreground.
     */
    public boolean isActivityPaused;
    public EditText vehicleNumberInput;
    public ImageView clearButton;
    public ImageView drawerIcon;
    public ImageView openAdButton;
    public FrameLayout adContainer;
    public DrawerLayout drawerLayout;
    /**
     * The "mypref" store, where "orientation" records that the user already rated with four or
     * more stars.
     */
    public SharedPreferences mainPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_main);
        mainPrefs = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        vehicleNumberInput = findViewById(R.id.vehicleNumberInput);
        clearButton = findViewById(R.id.clearButton);
        drawerIcon = findViewById(R.id.ads);
        openAdButton = findViewById(R.id.openAdButton);
        adContainer = findViewById(R.id.adContainer);
        drawerLayout = findViewById(R.id.drawerLayout);

        clearButton.setOnClickListener(new SearchClearClickListener(this));
        // Keeps the clear button in step with the input: shown while any text is typed, hidden
        // once the input is empty.
        vehicleNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                clearButton.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        // Each listener below gets this activity to act on; which screen each one opens is decided
        // inside the listener.
        findViewById(R.id.searchButton).setOnClickListener(new SearchClickListener(this));
        findViewById(R.id.btnRecentSearch).setOnClickListener(new RecentSearchClickListener(this));
        findViewById(R.id.btnRtoExam).setOnClickListener(new RtoExamClickListener(this));
        findViewById(R.id.btnRtoSymbol).setOnClickListener(new RtoSymbolClickListener(this));
        findViewById(R.id.btnRcInfo).setOnClickListener(new InformationRcClickListener(this));
        findViewById(R.id.btnDlInfo).setOnClickListener(new InformationDlClickListener(this));
        findViewById(R.id.btnDrivingLicence).setOnClickListener(new DrivingLicenceClickListener(this));
        findViewById(R.id.btnCarInfo).setOnClickListener(new CarInfoClickListener(this));
        findViewById(R.id.btnBikeInfo).setOnClickListener(new BikeInfoClickListener(this));
        findViewById(R.id.btnCelebrityCars).setOnClickListener(new CelebrityCarClickListener(this));
        findViewById(R.id.btnSuperVehicles).setOnClickListener(new SuperVehicleClickListener(this));
        findViewById(R.id.btnUpcomingVehicles).setOnClickListener(new UpcomingVehicleClickListener(this));
        findViewById(R.id.btnRtoNews).setOnClickListener(new RtoNewsClickListener(this));
        findViewById(R.id.btnOtherCountries).setOnClickListener(new OtherCountryClickListener(this));
        findViewById(R.id.btnSettings).setOnClickListener(new SettingsButtonClickListener(this));
        findViewById(R.id.menuButton).setOnClickListener(new DialogClickListener(this));
        findViewById(R.id.drawerSettings).setOnClickListener(new SettingsClickListener(this));
        findViewById(R.id.drawerFeedback).setOnClickListener(new FeedbackClickListener(this));
        findViewById(R.id.drawerRate).setOnClickListener(new OrientationClickListener(this));
        findViewById(R.id.drawerSearchingInfo).setOnClickListener(new SearchingDialogClickListener(this));
        findViewById(R.id.drawerPanel).setOnClickListener(new EmptyClickListener(this));
        findViewById(R.id.btnCustomAds).setOnClickListener(new CustomAdClickListener(this));
        findViewById(R.id.btnGames).setOnClickListener(new GameClickListener(this));

        // The banner is built in code with the unit id from resources and added to adContainer
        // before its first load; BannerAdListener gets this activity.
        AdView banner = new AdView(this);
        banner.setAdUnitId(getString(R.string.banner_id));
        banner.setAdListener(new BannerAdListener(this));
        adContainer.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
        // Sent with the authorization key and this app's ad id; the answer goes to
        // AdsResponseCallback.
        NativeClient.getClient().create(NativeService.class).getAds(AppConstants.AUTHORIZATION_KEY, AppConstants.AD_APP_ID)
                .enqueue(new AdsResponseCallback(this));
        Apiinterface api = ApiClient.getClient().create(Apiinterface.class);
        // Two more config requests on the same Retrofit client; both callbacks are given this
        // activity.
        api.getUrlConfig().enqueue(new UrlModelCallback(this));
        api.getPromoButton().enqueue(new BtnModelCallback(this));
        // A separate Volley GET for the in-house ads; a good answer goes to SearchResultsHandler
        // and errors go to the shared EmptyErrorListener.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, GlobalReferenceEngine.API_BASE_URL + "in-house-ads",
                new SearchResultsHandler(), EmptyErrorListener.INSTANCE));
        // The first interstitial starts loading now; later ones load as each one closes.
        loadInterstitialAd();
    }

    /**
     * Keeps only ASCII letters and digits and looks the plate up if at least 5 remain, as the
     * recent-search and celebrity rows do.
     */
    public void searchVehicle(String vehicleNo) {
        // For example "MH 12-AB 1234" becomes "MH12AB1234" (10 characters) and is looked up, while
        // "AB-1" becomes "AB1" (3) and only shows the toast.
        vehicleNo = AdConfig.stripNonAlphanumeric(vehicleNo);
        if (vehicleNo.length() >= 5) {
            Intent intent = new Intent(this, SearchVehicleDetailsLoaderActivity.class);
            intent.putExtra("REGISTRATION_NO", vehicleNo);
            // ACTION "SAVE" makes the loader add a found plate to the search history.
            intent.putExtra("ACTION", "SAVE");
            startActivity(intent);
        } else {
            Toast.makeText(this, "Please enter the correct vehicle no!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the rating dialog preset to 4 stars, with one label for each star level from 1 to 5;
     * create(this) ties it to this activity, which gets the button callbacks.
     */
    public void showRatingDialog() {
        new AppRatingDialog.Builder()
                .setPositiveButtonText("Submit")
                .setNegativeButtonText("Cancel")
                .setNoteDescriptions(Arrays.asList("Very Bad", "Not good", "Quite ok", "Very Good", "Excellent !!!"))
                .setDefaultRating(4)
                .setTitle("Rate this application")
                .setDescription("Please select some stars and give your feedback")
                .create(this).show();
    }

    /**
     * Four or five stars open the store page and mark the app as rated ("orientation" in
     * mypref), so the rate entry asks no more; fewer stars open the feedback screen.
     */
    @Override
    public void onPositiveButtonClicked(int rating, String comment) {
        // A rating of 4 sends the user to the store, and a rating of 3 to the feedback screen.
        if (rating >= 4) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            // The flag is set only on this path, so a low rating leaves it as it was.
            mainPrefs.edit().putBoolean("orientation", true).apply();
        } else {
            startActivity(new Intent(this, FeedbackActivity.class));
        }
    }

    /**
     * Cancel needs no action here.
     */
    @Override
    public void onNegativeButtonClicked() {
    }

    @Override
    public void onNeutralButtonClicked() {
    }

    /**
     * Takes the in-house ads answer: when one of them is for an app that is not installed yet, the
     * house interstitial shows it.
     */
    public class SearchResultsHandler implements Response.Listener<String> {
        /**
         * The answer is parsed in two steps: first as a JSON object, then its "data" member as a
         * list of AdItem, using the type from AdItemListTypeToken.
         */
        @Override
        public void onResponse(String response) {
            try {
                List<AdItem> ads = new Gson().fromJson(new Gson().fromJson(response, JsonObject.class).get("data"),
                        new AdItemListTypeToken(this).getType());
                // Stops at the first ad whose app is missing and hands the whole answer, not just
                // that ad, to AdHelper once; if every advertised app is installed, nothing is
                // shown.
                for (AdItem ad : ads) {
                    if (!isPackageInstalled(ad.package_name)) {
                        new AdHelper(getApplicationContext()).handleResponse(response);
                        return;
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Back from the main screen asks on the exit screen.
     */
    @Override
    public void onBackPressed() {
        // super is not called, so this screen stays open under Exit_Activity.
        startActivity(new Intent(this, Exit_Activity.class));
    }

    public boolean isNetworkAvailable() {
        return AdConfig.isNetworkConnected(this);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not on the device, and
     * that is turned into false.
     */
    public boolean isPackageInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A new InterstitialAd is built each time and the shown one is dropped; its close listener
     * calls this method again, so each close starts loading the next ad.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Clears the shared app-open flag when the interstitial closes, before the next ad
                // is requested.
                Vehicle_Information.appOpenManager.isAdShowing = false;
                loadInterstitialAd();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isActivityPaused = false;
    }
}
