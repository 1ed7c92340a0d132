/*
 * Shows the exit screen: a No button that closes only this screen, an Exit button that ends the
 * app's activities, a star rating that sends low ratings to FeedbackActivity and high ones to the
 * app's store page, and a native ad when a network is connected. onCreate wires the listeners
 * first, then, if online, starts an ad load whose callback fills the unifiednativead layout
 * through populateAdView and places it in adContainer. nativeAd holds the ad currently shown, so
 * it can be destroyed when a newer one arrives and in onDestroy.
 */
package com.calratia.information.activity;

import app.api.callback.ExitAdListener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calratia.information.R;
import com.calratia.information.Vehicle_Information;

public class Exit_Activity extends AppCompatActivity {


    // Declaration
    public TextView noButton;
    /**
     * Ad currently on screen, or null before one loads; it is destroyed when replaced and in
     * onDestroy so its resources are released.
     */
    public UnifiedNativeAd nativeAd;
    public FrameLayout adContainer;
    public TextView exitButton;
    public RatingBar ratingBar;
    public TextView ratingResultText;
    /**
     * Last star count, truncated to whole stars; 0 means under one star.
     */
    public int rating;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);

        adContainer = findViewById(R.id.frmlay);
        noButton = findViewById(R.id.no);
        exitButton = findViewById(R.id.exit);
        ratingBar = findViewById(R.id.ratestar);
        ratingResultText = findViewById(R.id.resultrate);
        setupListeners();

        // getActiveNetworkInfo returns null when no network is active, so both the null check and
        // isConnected must pass before any ad request is made.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean isNetworkConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

        if (isNetworkConnected) {
            try {
                // The ad unit id comes from a string resource; a missing resource is caught below
                // and simply means no ad is shown.
                AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.small_native_ad));
                builder.forUnifiedNativeAd(unifiedNativeAd -> {
                    // An ad that arrives after the screen is gone is released, not shown.
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        return;
                    }
                    // Only one ad is kept: the previous one is released before the new one
                    // replaces it.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }

                    try {
                        nativeAd = unifiedNativeAd;
                        // Inflated without a parent, filled, and only then swapped in as
                        // adContainer's only child, so a failure while inflating or filling is
                        // logged and leaves the container as it was.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.unifiednativead, null);
                        populateAdView(unifiedNativeAd, adView);
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                AdLoader adLoader = builder.withAdListener(new ExitAdListener(this)).build();

                adLoader.loadAd(new AdRequest.Builder().build());
            } catch (Resources.NotFoundException ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Registers each asset view with the ad view, fills the headline, and shows body,
     * call-to-action and icon only when the ad provides them; a missing body or call-to-action
     * uses INVISIBLE and keeps its space, while a missing icon uses GONE and frees it. setNativeAd
     * is called last, after every asset view is set.
     */
    public final void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Must run after the views are found in onCreate, since it dereferences noButton, exitButton
     * and ratingBar.
     */
    public void setupListeners() {
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static holder is cleared before finishAffinity closes this activity and the
                // ones below it in the task that share its affinity.
                Vehicle_Information.InstanceHolder.instance = null;
                finishAffinity();

            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float stars, boolean fromUser) {
                // The rating is truncated to an int, so 3.5 stars counts as 3. Ratings 1 to 3 open
                // FeedbackActivity, and 4 and 5 open the store app for this package, or its web
                // page where no store app is installed.
                rating = (int) ratingBar.getRating();
                // The listener ignores fromUser, so any rating change, by touch or by code, runs
                // these branches.
                if (rating == 1) {
                    ratingResultText.setText("Bad");
                    openFeedback();
                } else if (rating == 2) {
                    ratingResultText.setText("GOOD");
                    openFeedback();
                } else if (rating == 3) {
                    ratingResultText.setText("Superb");
                    openFeedback();
                } else if (rating == 4) {
                    ratingResultText.setText("Good Job");
                    try {
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName()));
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                } else if (rating == 5) {
                    ratingResultText.setText("Awesome");
                    try {
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName()));
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                } else {
                    // Only a rating under one star reaches here, for example 0.5 truncated to 0.
                    Toast.makeText(getApplicationContext(), "No Point", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens FeedbackActivity on top of this screen, which stays in the back stack.
     */
    public void openFeedback() {
        startActivity(new Intent(this, FeedbackActivity.class));
    }
}
