/*
 * onCreate builds the grid and gives FamousAdapter a listener that forwards each selection to
 * openDetail, which packs the entry's number and name into the intent for DLinformationActivity.
 */
package com.calratia.information.activity;

import app.info.ui.AdConfig;
import app.adapter.FamousAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.R;

/**
 * Shows AdConfig.licenseTypeNames with their icons in a three-column grid. Tapping an entry opens
 * DLinformationActivity.
 */
public class InformationDlActivity extends AppCompatActivity {

    public RecyclerView dlRecyclerView;
    public FamousAdapter dlAdapter;

    /**
     * Puts number and name under the extras "number" and "name", the keys the detail screen is
     * launched with.
     */
    public void openDetail(int number, String name) {

        Intent intent = new Intent(this, DLinformationActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_information_dl);
        dlRecyclerView = findViewById(R.id.dlinformation);
        ((ImageView) findViewById(R.id.img_left_arrow)).setOnClickListener((View v) -> {
            onBackPressed();
        });
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        dlRecyclerView.setLayoutManager(layoutManager);
        // The names and icons arrays are passed as they stand; selections come back through
        // ItemSelectListener with a number and a name, which go straight to openDetail.
        dlAdapter = new FamousAdapter(this, AdConfig.licenseTypeNames, AdConfig.licenseTypeIcons, new FamousAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(int number, String name) {
                openDetail(number, name);
            }
        });
        dlRecyclerView.setAdapter(dlAdapter);

    }

}
