/*
 * Shows one upcoming vehicle's details: the "abc" intent extra gives a row index into the list
 * UpcomingVehicalActivity stored in SignImages.upcomingVehicles. The chosen entry's fields fill
 * the labels, and Glide loads its picture. When AdConfig.upcomingVehicleAdEnabled is set, an
 * interstitial starts loading during create and may be shown as the screen closes in
 * onBackPressed. The isStopped flag, set by the lifecycle callbacks, keeps the ad back unless the
 * screen is resumed. The ad callbacks update isAdShowing on the shared
 * Vehicle_Information.appOpenManager.
 */
package com.calratia.information.activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.info.ui.AdConfig;
import app.data.SignImages;
import app.api.model.UpcomingVehicle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.calratia.information.R;
import com.calratia.information.Vehicle_Information;

import java.util.ArrayList;

public class UpcomingVehicalShowActivity extends AppCompatActivity {
    /**
     * True after onPause, onStop or onDestroy and false after onCreate or onResume; it lets
     * onBackPressed show an ad only while the screen is in the foreground.
     */
    public boolean isStopped;
    /**
     * The very list object SignImages.upcomingVehicles refers to, so the grid's row index selects
     * the same entry here.
     */
    public ArrayList<UpcomingVehicle> vehicles;
    public TextView nameText, makerText, priceText, mileageText, capacityText, topSpeedText, powerText, launchDateText, descriptionText;
    public ImageView imageView;
    /**
     * Remains null when the ad flag was off at create time, which onBackPressed checks before
     * touching it.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_vehical_show);

        ImageView leftIcon=findViewById(R.id.img_left_arrow);
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // An absent extra falls back to index 1. Whatever arrives must be a valid index into the
        // shared list.
        int position = intent.getIntExtra("abc", 1);

        vehicles = SignImages.upcomingVehicles;
        // A process restarted on this screen has no list yet: back to the list screen, which
        // loads it again.
        if (vehicles.isEmpty()) {
            finish();
            return;
        }
        UpcomingVehicle vehicalobjects = vehicles.get(position);

        isStopped=false;
        // The request starts only after the empty-list exit, so a screen that closes at once never
        // loads an ad.
        if (AdConfig.upcomingVehicleAdEnabled){
            loadInterstitialAd();
        }

        nameText = (TextView)findViewById(R.id.vehicalname);
        makerText = (TextView)findViewById(R.id.vehicalmaker);
        priceText = (TextView)findViewById(R.id.vehicalprice);
        mileageText = (TextView)findViewById(R.id.vehicalMileage);
        capacityText = (TextView)findViewById(R.id.vehicalCapacity);
        topSpeedText = (TextView)findViewById(R.id.vehicaltopspeed);
        powerText = (TextView)findViewById(R.id.vehicalPower);
        launchDateText = (TextView)findViewById(R.id.vehicallaunchdate);
        descriptionText = (TextView)findViewById(R.id.vehicaldescription);
        imageView = findViewById(R.id.vehicalimage);

        nameText.setText(vehicalobjects.name);
        makerText.setText(vehicalobjects.maker);
        priceText.setText(vehicalobjects.price);
        capacityText.setText(vehicalobjects.capacity);
        mileageText.setText(vehicalobjects.mileage);
        topSpeedText.setText(vehicalobjects.topSpeed);
        powerText.setText(vehicalobjects.power);
        launchDateText.setText(vehicalobjects.launchDate);
        descriptionText.setText(vehicalobjects.description);

        // Returning false from both callbacks leaves the event unconsumed, so Glide sets the
        // image, or applies its usual error handling, on imageView.
        Glide.with(this)
                .load(vehicalobjects.image)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }


    @Override
    public void onBackPressed() {
        try {
            if (interstitialAd != null && interstitialAd.isLoaded() && !isStopped) {
                interstitialAd.show();
                Vehicle_Information.appOpenManager.isAdShowing =true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        isStopped=true;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isStopped=true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isStopped=false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped=true;
    }

    /**
     * Builds a new InterstitialAd for the unit id in R.string.interstitial and starts the request.
     * Loading finishes later, and onBackPressed checks it through isLoaded().
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Opening the ad sets isAdShowing to true; closing it, clicking it or leaving the app
        // clears it. Load success and failure leave the flag unchanged.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Vehicle_Information.appOpenManager.isAdShowing =false;
            }

            @Override
            public void onAdLeftApplication() {
                Vehicle_Information.appOpenManager.isAdShowing =false;
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
            @Override
            public void onAdClicked() {
                Vehicle_Information.appOpenManager.isAdShowing =false;
            }
            @Override
            public void onAdOpened() {
                Vehicle_Information.appOpenManager.isAdShowing =true;
            }

        });

    }
}
