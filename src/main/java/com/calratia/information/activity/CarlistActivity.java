/*
 * Lists one maker's models. The title comes from the company_name extra, and onCreate picks the
 * bike or the car list request by the vehicle_type extra. It hands the answer to a callback that
 * is given this activity. The list fields cars, bikes, imageUrl and listAdapter are public and
 * left unset here, so whatever fills them works through that activity reference. The back and
 * search buttons get listeners built on the same reference.
 */
package com.calratia.information.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.calratia.information.R;
import com.calratia.information.interfaces.ApiService;
import com.calratia.information.model.Bike;
import com.calratia.information.model.Car;
import com.calratia.information.util.ApiClient;
import com.calratia.information.util.AppConstants;

import java.util.ArrayList;

import app.api.callback.CarCallback;
import app.api.callback.CarListCallback;
import app.api.callback.CarlistBackClickListener;
import app.api.callback.CarlistSearchClickListener;

/**
 * One maker's models (extras company_id, company_name, vehicle_type "car" or "bike"), searchable
 * by name.
 */
public class CarlistActivity extends BaseActivity {
    public static final String TAG = "CarlistActivity";
    public ArrayList<Car.Car_Data> cars;
    public ArrayList<Bike.Bike_Data> bikes;
    /**
     * The list answer's url: the folder that the models' image names are in.
     */
    public String imageUrl;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> listAdapter;
    public RecyclerView carRecycler;
    public SimpleSearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue_list);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("company_name"));
        carRecycler = findViewById(R.id.recycler);
        carRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchView = findViewById(R.id.searchView);
        findViewById(R.id.img_back).setOnClickListener(new CarlistBackClickListener(this));
        findViewById(R.id.search).setOnClickListener(new CarlistSearchClickListener(this));
        // The dialog goes up before the request is sent, so it covers the whole wait for the
        // answer.
        showProgressDialog(this, getString(R.string.loading));
        ApiService api = ApiClient.getClient().create(ApiService.class);
        // A missing company_id extra gives 0, and the request is still sent with it.
        int companyId = getIntent().getIntExtra("company_id", 0);
        // The constant is on the left, so a missing vehicle_type (null) takes the car branch
        // instead of throwing; only the exact string "bike" asks for bikes.
        if ("bike".equals(getIntent().getStringExtra("vehicle_type"))) {
            api.getBikeList(AppConstants.AUTHORIZATION_KEY, companyId).enqueue(new CarListCallback(this));
        } else {
            api.getCarList(AppConstants.AUTHORIZATION_KEY, companyId).enqueue(new CarCallback(this));
        }
    }
}
