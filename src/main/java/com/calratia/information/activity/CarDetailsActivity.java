/*
 * Shows one car or bike model from intent extras and asks the server only for its first variant's
 * details. onCreate fills the title, price, an image pager and a horizontal colour strip from
 * extras. It then parses the car_varients JSON into bike or car variants by vehicle_type, lists
 * them, and queues a detail request handled by CarBikeVariantCallback or CarVariantCallback.
 */
package com.calratia.information.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.calratia.information.R;
import com.calratia.information.interfaces.ApiService;
import com.calratia.information.model.BikeVariant;
import com.calratia.information.model.CarVariant;
import com.calratia.information.model.ColorVarient;
import com.calratia.information.util.ApiClient;
import com.calratia.information.util.AppConstants;

import java.util.ArrayList;
import java.util.Arrays;

import app.adapter.BikeVariantAdapter;
import app.adapter.CarImagePagerAdapter;
import app.adapter.CarVariantAdapter;
import app.adapter.ColorAdapter;
import app.api.callback.CarBikeVariantCallback;
import app.api.callback.CarVariantCallback;

/**
 * A car or bike model (vehicle_type): its pictures, price, colours and variants, with the first
 * variant's fuel, engine and mileage from the server.
 */
public class CarDetailsActivity extends BaseActivity {
    public static final String TAG = "CarDetailsActivity";
    /**
     * Kept as fields because their text arrives after onCreate returns, when the first variant's
     * details come back.
     */
    public TextView fuelTypeView, suspensionCcView, mileageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_details);
        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("car_name"));
        ((TextView) findViewById(R.id.car_price)).setText(getIntent().getStringExtra("car_price"));
        fuelTypeView = findViewById(R.id.fuel_type);
        suspensionCcView = findViewById(R.id.suspension_cc);
        mileageView = findViewById(R.id.mileage);

        // A missing car_images extra becomes an empty array, so the pager adapter still gets a
        // non-null array.
        String[] images = getIntent().getStringArrayExtra("car_images");
        ((ViewPager) findViewById(R.id.image_pager)).setAdapter(new CarImagePagerAdapter(this,
                images == null ? new String[0] : images, getIntent().getStringExtra("image_url")));

        ArrayList<ColorVarient> colors = new ArrayList<>();
        String[] hexCodes = getIntent().getStringArrayExtra("car_color_varients");
        // Each hex code becomes one ColorVarient, in extra order; a missing extra gives an empty
        // strip.
        for (String hexCode : hexCodes == null ? new String[0] : hexCodes) {
            ColorVarient color = new ColorVarient();
            color.setHexCode(hexCode);
            colors.add(color);
        }
        RecyclerView colorList = findViewById(R.id.color_list);
        colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorList.setAdapter(new ColorAdapter(this, colors));

        RecyclerView variantList = findViewById(R.id.variant_list);
        variantList.setLayoutManager(new LinearLayoutManager(this));
        String variantsJson = getIntent().getStringExtra("car_varients");
        ApiService api = ApiClient.getClient().create(ApiService.class);
        // Only the exact string "bike" picks the bike path; any other value, or a missing extra,
        // falls to cars. Calling equals on the constant avoids a null check.
        if ("bike".equals(getIntent().getStringExtra("vehicle_type"))) {
            // car_varients must hold a JSON array of variants; Gson's array is copied into an
            // ArrayList for the adapter.
            ArrayList<BikeVariant> variants = new ArrayList<>(Arrays.asList(new Gson().fromJson(variantsJson, BikeVariant[].class)));
            variantList.setAdapter(new BikeVariantAdapter(this, variants));
            // With no variants, no request is sent and no progress dialog opens, so none is left
            // showing.
            if (!variants.isEmpty()) {
                showProgressDialog(this, getString(R.string.loading));
                // The detail request is for variants.get(0) only; the other listed variants are
                // not fetched here.
                api.getVariantDetailsBike(AppConstants.AUTHORIZATION_KEY, variants.get(0).getId()).enqueue(new CarBikeVariantCallback(this));
            }
        } else {
            ArrayList<CarVariant> variants = new ArrayList<>(Arrays.asList(new Gson().fromJson(variantsJson, CarVariant[].class)));
            variantList.setAdapter(new CarVariantAdapter(this, variants));
            if (!variants.isEmpty()) {
                showProgressDialog(this, getString(R.string.loading));
                api.getVariantDetailsCar(AppConstants.AUTHORIZATION_KEY, variants.get(0).getId()).enqueue(new CarVariantCallback(this));
            }
        }
    }
}
