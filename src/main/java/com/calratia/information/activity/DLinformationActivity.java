package com.calratia.information.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calratia.information.R;

import app.api.callback.AdHelper;

/**
 * Shows the bundled page dl<number>.html of the driving-licence topic in the "number" extra, with
 * the "name" extra as its title.
 */
public class DLinformationActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcinformation);
        // A banner ad is loaded into the adsframe slot of the shared layout.
        AdHelper.loadBanner(this, (FrameLayout) findViewById(R.id.adsframe));
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.texts)).setText(getIntent().getStringExtra("name"));
        ((WebView) findViewById(R.id.web_view)).loadUrl("file:///android_asset/dl" + getIntent().getIntExtra("number", 1) + ".html");
    }
}
