/*
 * Shows two HTML pages bundled in the app's assets, each in its own WebView, with a back arrow
 * that goes through onBackPressed.
 */
package com.calratia.information.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.calratia.information.R;

public class RtoInformationnActivity extends AppCompatActivity {
    public WebView infoWebView;
    public WebView info2WebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_informationn);
        ImageView imageView = findViewById(R.id.img_left_arrow);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        infoWebView = findViewById(R.id.webview);
        info2WebView = findViewById(R.id.webview1);

        info2WebView.loadUrl("file:///android_asset/infromation2.html");
        infoWebView.loadUrl("file:///android_asset/information.html");
    }
}
