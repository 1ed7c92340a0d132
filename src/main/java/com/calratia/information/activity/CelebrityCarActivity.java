/*
 * Shows the celebrity car list. onCreate reuses the catalogue list layout, sets a fixed title and
 * sends one request. Its answer goes to CelebrityCarCallback together with this activity, and
 * carList is left unset here for that callback side to use.
 */
package com.calratia.information.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.R;
import com.calratia.information.interfaces.ApiService;
import com.calratia.information.model.CelebrityCar;
import com.calratia.information.util.ApiClient;
import com.calratia.information.util.AppConstants;

import java.util.ArrayList;

import app.api.callback.CelebrityCarCallback;

/**
 * Celebrities and their cars; a row looks the car's plate up.
 */
public class CelebrityCarActivity extends BaseActivity {
    public ArrayList<CelebrityCar.Car_Details> carList;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue_list);
        ((TextView) findViewById(R.id.title)).setText(R.string.celebrity_cars);
        // The shared layout's search button has no use on this screen, so GONE removes it from the
        // layout.
        findViewById(R.id.search).setVisibility(android.view.View.GONE);
        // Back acts just as the system back key does.
        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        showProgressDialog(this, getString(R.string.loading));
        ApiClient.getClient().create(ApiService.class).getCelebrityCarList(AppConstants.AUTHORIZATION_KEY)
                .enqueue(new CelebrityCarCallback(this));
    }
}
