/*
 * Shows the house ads as a three-column grid in the shared catalogue list layout, with search
 * hidden and back closing the screen.
 */
package com.calratia.information.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.R;

import app.adapter.AdsAdapter;

/**
 * The house ads that the main screen loaded, as a grid; a tap opens the ad's page.
 */
public class CustomAdActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue_list);
        ((TextView) findViewById(R.id.title)).setText(R.string.more_apps);
        findViewById(R.id.search).setVisibility(android.view.View.GONE);
        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());
        RecyclerView ads = findViewById(R.id.recycler);
        ads.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is given SearchMainActivity's static list as it stands when this screen
        // opens; until the main screen's request has filled it, the list is empty and so is the
        // grid.
        ads.setAdapter(new AdsAdapter(this, SearchMainActivity.vehicleDataList));
    }
}
