/*
 * Lists car makers in a three-column grid. onCreate shows a progress dialog and queues the maker
 * request with CompanyCallback. Back and search clicks go to their own listener classes, which
 * receive this activity.
 */
package com.calratia.information.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.calratia.information.R;
import com.calratia.information.interfaces.ApiService;
import com.calratia.information.model.Company;
import com.calratia.information.util.ApiClient;
import com.calratia.information.util.AppConstants;

import java.util.ArrayList;

import app.adapter.CompanyAdapter;
import app.api.callback.CarInfoBackClickListener;
import app.api.callback.CarInfoSearchClickListener;
import app.api.callback.CompanyCallback;

/**
 * The car makers, searchable by name; a maker opens its models.
 */
public class CarInfoActivity extends BaseActivity {
    /**
     * onCreate never assigns companies or companyAdapter; they stay null unless another class
     * given this activity sets them.
     */
    public ArrayList<Company.Company_Data> companies;
    public CompanyAdapter companyAdapter;
    public RecyclerView companyRecycler;
    public SimpleSearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue_list);
        ((TextView) findViewById(R.id.title)).setText(R.string.car_info);
        companyRecycler = findViewById(R.id.recycler);
        // Three columns, matching the bike maker grid.
        companyRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        searchView = findViewById(R.id.searchView);
        findViewById(R.id.img_back).setOnClickListener(new CarInfoBackClickListener(this));
        findViewById(R.id.search).setOnClickListener(new CarInfoSearchClickListener(this));
        // The dialog opens before the request so it covers the wait; nothing in this class
        // dismisses it.
        showProgressDialog(this, getString(R.string.loading));
        ApiClient.getClient().create(ApiService.class).getCompanyListCar(AppConstants.AUTHORIZATION_KEY)
                .enqueue(new CompanyCallback(this));
    }
}
