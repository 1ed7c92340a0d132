/*
 * Lists bike makers in a three-column grid from one server request and filters them by name as the
 * user types. onCreate shows a progress dialog and enqueues the request with this activity as its
 * callback, and onResponse or onFailure dismisses the dialog. Search is wired only after a good
 * answer, since the filter walks companies.
 */
package com.calratia.information.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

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
import app.api.callback.BackClickListener;
import app.api.callback.RetryClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bike makers, searchable by name; a maker opens its models with vehicle_type "bike".
 */
public class BikeInfoActivity extends BaseActivity implements Callback<Company> {
    /**
     * Null until a successful response; the filter and clear handlers read it.
     */
    public ArrayList<Company.Company_Data> companies;
    public RecyclerView companyRecycler;
    public SimpleSearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue_list);
        ((TextView) findViewById(R.id.title)).setText(R.string.bike_info);
        companyRecycler = findViewById(R.id.recycler);
        companyRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        searchView = findViewById(R.id.searchView);
        findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.search).setOnClickListener(new RetryClickListener(this));
        showProgressDialog(this, getString(R.string.loading));
        ApiClient.getClient().create(ApiService.class).getCompanyListBike(AppConstants.AUTHORIZATION_KEY).enqueue(this);
    }

    @Override
    public void onResponse(Call<Company> call, Response<Company> response) {
        dismissProgressDialog();
        // A non-200 code or an empty body shows the HTTP message and leaves both the grid and the
        // search unset.
        if (response.code() != 200 || response.body() == null) {
            Toast.makeText(this, response.message(), Toast.LENGTH_SHORT).show();
            return;
        }
        companies = response.body().getData();
        // Every adapter built in this class gets the same "bike" type, so filtered lists open bike
        // models too.
        companyRecycler.setAdapter(new CompanyAdapter(this, companies, "bike"));
        searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting filters the same way as typing.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Matches are case-insensitive substrings: "hon" keeps "Honda", and empty text
                // keeps every maker, since every string contains it.
                ArrayList<Company.Company_Data> found = new ArrayList<>();
                for (Company.Company_Data company : companies) {
                    if (company.getCompany_name().toLowerCase().contains(newText.toLowerCase())) found.add(company);
                }
                // A new adapter per query, built over the found list, leaves companies itself
                // unfiltered.
                companyRecycler.setAdapter(new CompanyAdapter(BikeInfoActivity.this, found, "bike"));
                return false;
            }

            @Override
            public boolean onQueryTextCleared() {
                // Clearing restores the full list saved at response time.
                companyRecycler.setAdapter(new CompanyAdapter(BikeInfoActivity.this, companies, "bike"));
                return false;
            }
        });
    }

    @Override
    public void onFailure(Call<Company> call, Throwable t) {
        dismissProgressDialog();
        // Network or conversion failures show the throwable's message, and nothing is listed.
        Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
