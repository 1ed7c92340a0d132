/*
 * Shows one of fourteen bundled HTML pages in a WebView, chosen by the intent's "number" extra,
 * under a title from its "name" extra, with an adaptive banner ad. For pages 1, 5, 11 and 13, when
 * AdConfig.showInterstitialAds is set, it also loads an interstitial. onBackPressed shows that ad
 * before finishing if it has loaded and the activity is not paused. The lifecycle methods keep
 * isPaused current for that check. The interstitial callbacks set
 * Vehicle_Information.appOpenManager.isAdShowing to true when the ad opens and to false when it
 * closes, is clicked or leaves the app.
 */
package com.calratia.information.activity;

import app.info.ui.AdConfig;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.calratia.information.R;
import com.calratia.information.Vehicle_Information;

public class RCinformationActivity extends AppCompatActivity {
    public FrameLayout adsFrame;
    public AdView bannerAdView;

    /**
     * The page to show, 1 to 14. The default 0, or any value outside that range, loads nothing
     * into the WebView.
     */
    public int pageNumber;
    public InterstitialAd interstitialAd;
    /**
     * True after onPause, onStop or onDestroy and false after onResume. onBackPressed skips the
     * interstitial while it is true.
     */
    public boolean isPaused;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rcinformation);
        adsFrame = findViewById(R.id.adsframe);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_id));
        adsFrame.addView(bannerAdView);
        this.isPaused = false;
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // The adaptive width is in dp, found by dividing pixels by density. For example, 720 px at
        // density 2.0 gives 360.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);
        this.pageNumber = getIntent().getIntExtra("number", 0);
        // Other pages never create an interstitial, so interstitialAd stays null and back simply
        // finishes.
        if (AdConfig.showInterstitialAds) {
            int i = this.pageNumber;
            if (i == 1 || i == 5 || i == 11 || i == 13) {
                loadInterstitialAd();
            }
        }
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RCinformationActivity.this.onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.texts)).setText(getIntent().getStringExtra("name"));
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fram);
        WebView webView = (WebView) findViewById(R.id.web_view);
        // Page n loads rc<n>.html, so page 7 loads rc7.html. The checks are separate, but at most
        // one of them can match a given number.
        if (this.pageNumber == 1) {
            webView.loadUrl("file:///android_asset/rc1.html");
        }
        if (this.pageNumber == 2) {
            webView.loadUrl("file:///android_asset/rc2.html");
        }
        if (this.pageNumber == 3) {
            webView.loadUrl("file:///android_asset/rc3.html");
        }
        if (this.pageNumber == 4) {
            webView.loadUrl("file:///android_asset/rc4.html");
        }
        if (this.pageNumber == 5) {
            webView.loadUrl("file:///android_asset/rc5.html");
        }
        if (this.pageNumber == 6) {
            webView.loadUrl("file:///android_asset/rc6.html");
        }
        if (this.pageNumber == 7) {
            webView.loadUrl("file:///android_asset/rc7.html");
        }
        if (this.pageNumber == 8) {
            webView.loadUrl("file:///android_asset/rc8.html");
        }
        if (this.pageNumber == 9) {
            webView.loadUrl("file:///android_asset/rc9.html");
        }
        if (this.pageNumber == 10) {
            webView.loadUrl("file:///android_asset/rc10.html");
        }
        if (this.pageNumber == 11) {
            webView.loadUrl("file:///android_asset/rc11.html");
        }
        if (this.pageNumber == 12) {
            webView.loadUrl("file:///android_asset/rc12.html");
        }
        if (this.pageNumber == 13) {
            webView.loadUrl("file:///android_asset/rc13.html");
        }
        if (this.pageNumber == 14) {
            webView.loadUrl("file:///android_asset/rc14.html");
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The ad is shown only when it exists, has loaded and the activity is not paused. The
            // flag is raised here as well as in onAdOpened.
            if (!(this.interstitialAd == null || !this.interstitialAd.isLoaded() || this.isPaused)) {
                this.interstitialAd.show();
                Vehicle_Information.appOpenManager.isAdShowing = true;
            }
        } catch (Exception ignored) {
        }
        // Any exception from showing the ad is swallowed above, so the screen closes whether or
        // not the ad appeared.
        finish();
    }

    @Override
    public void onDestroy() {
        this.isPaused = true;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isPaused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.isPaused = true;
    }

    public void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        // The listener is attached after loadAd is called. Its callbacks only change
        // appOpenManager.isAdShowing.
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClicked() {
                Vehicle_Information.appOpenManager.isAdShowing = false;
            }

            @Override
            public void onAdClosed() {
                Vehicle_Information.appOpenManager.isAdShowing = false;
            }

            @Override
            public void onAdLeftApplication() {
                Vehicle_Information.appOpenManager.isAdShowing = false;
            }

            @Override
            public void onAdOpened() {
                Vehicle_Information.appOpenManager.isAdShowing = true;
            }
        });
    }
}
