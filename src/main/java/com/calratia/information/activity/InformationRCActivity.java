/*
 * Shows a three-column grid of registration topics built from the parallel name, icon and id
 * arrays in AdConfig. Tapping a cell opens RCinformationActivity with that cell's topic id and
 * name, and the header arrow goes back.
 */
package com.calratia.information.activity;

import app.info.ui.AdConfig;
import app.adapter.CelebAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.R;

public class InformationRCActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public CelebAdapter adapter;

    /**
     * Starts the detail screen for one topic. The position given here is already the topic id
     * taken from registrationTypeIds, not the grid index, and name is passed on unchanged.
     */
    public void openInformation(int position, String name) {
        Intent intent = new Intent(this, RCinformationActivity.class);
        // "number" carries the topic id (1 to 14), which RCinformationActivity opens as page
        // rc<number>.html.
        intent.putExtra("number", position);
        intent.putExtra("name", name);
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_rc);


        ImageView img_left_arrow = (ImageView) findViewById(R.id.img_left_arrow);

        // The header arrow behaves like the system back key, so it returns to whatever screen
        // started this one.
        img_left_arrow.setOnClickListener(view -> onBackPressed());
        recyclerView = (RecyclerView) findViewById(R.id.rcinformation);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);

        recyclerView.setLayoutManager(gridLayoutManager);

        // The click position indexes the parallel registrationType arrays; the topic id goes on.
        adapter = new CelebAdapter(this, AdConfig.registrationTypeNames, AdConfig.registrationTypeIcons, position -> openInformation(AdConfig.registrationTypeIds[position], AdConfig.registrationTypeNames[position]));

        recyclerView.setAdapter(adapter);

    }
}
