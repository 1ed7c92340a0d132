/*
 * Shows a full-screen splash for 4500 ms while an interstitial ad loads, then opens
 * SearchMainActivity and finishes itself. onCreate starts Mobile Ads, begins the ad load through
 * loadInterstitialAd and posts the timed Runnable on the timer Handler. If the ad fails to load,
 * the listener cancels that Runnable and moves on at once. Each ad lifecycle callback writes the
 * isAdShowing flag on Vehicle_Information.appOpenManager.
 */
package com.calratia.information.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.calratia.information.R;
import com.calratia.information.Vehicle_Information;

public class SpleshScreenActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    /**
     * Held as a field so onAdFailedToLoad can remove the Runnable that onCreate posted on it.
     */
    public final Handler timer = new Handler();
    /**
     * Back is ignored, so the user cannot leave the splash before it moves on by itself.
     */
    @Override
    public void onBackPressed() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws when the
        // feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splesh_screen);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadInterstitialAd();
       timer.postDelayed(new Runnable() {
           @Override
           public void run() {
               // The main screen is started first, and the ad is shown over it only if it has
               // loaded within the delay; finish runs in every case because an exception from show
               // is caught.
               Intent intent =new Intent(SpleshScreenActivity.this, SearchMainActivity.class);
               startActivity(intent);
               try {
                   if (interstitialAd!=null && interstitialAd.isLoaded()){
                       interstitialAd.show();
                       Vehicle_Information.appOpenManager.isAdShowing=true;
                   }
               } catch (Exception e) {
                   e.printStackTrace();
               }
               finish();
           }
       },4500);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Each call creates a new InterstitialAd and replaces the field, using the ad unit ID from the
     * interstitial string resource.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On a load failure, the main screen is started straight away instead of waiting
                // for the timer, which then starts nothing.
                timer.removeCallbacksAndMessages(null);
                Vehicle_Information.appOpenManager.isAdShowing=true;
                Intent intent =new Intent(SpleshScreenActivity.this,SearchMainActivity.class);
                startActivity(intent);
                finish();
            }
            @Override
            public void onAdOpened() {
                // Opening the ad marks it as showing; leaving the app, closing the ad or clicking
                // it clear the flag again.
                Vehicle_Information.appOpenManager.isAdShowing=true;
            }
            @Override
            public void onAdLeftApplication() {
                Vehicle_Information.appOpenManager.isAdShowing=false;
            }
            @Override
            public void onAdClosed() {
                Vehicle_Information.appOpenManager.isAdShowing=false;

            }
            @Override
            public void onAdClicked() {
                Vehicle_Information.appOpenManager.isAdShowing=false;
            }
        });
    }
}
