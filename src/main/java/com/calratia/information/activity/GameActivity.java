/*
 * Shows the house ads in a ViewPager, one page each, built from SearchMainActivity's static ad
 * list as it stands when the screen opens; an empty list gives an empty pager.
 */
package com.calratia.information.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.calratia.information.R;

import app.adapter.NativeAdPagerAdapter;

/**
 * The house ads that the main screen loaded, one page each; a tap opens the ad's page.
 */
public class GameActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        ((TextView) findViewById(R.id.title)).setText(R.string.games);
        // Back closes the screen as the system back key does.
        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());
        ((ViewPager) findViewById(R.id.ads_pager)).setAdapter(new NativeAdPagerAdapter(this, SearchMainActivity.vehicleDataList));
    }
}
