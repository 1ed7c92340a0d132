/*
 * Shows stored vehicle search history in a list, with a button that deletes all of it after
 * confirmation. onCreate loads the history through SearchVehicleHistoryTableAdapter, reports the
 * loaded count to GlobalTracker, and hands a non-empty list to RecentSearchHistoryAdapter.
 * onResume then shows either the list or the Lottie animation, depending on whether historyList is
 * empty. searchVehicle cleans a typed number and opens SearchVehicleDetailsLoaderActivity with
 * REGISTRATION_NO and ACTION "SAVE".
 */
package com.calratia.information.activity;

import app.libs.shared.support.http.HttpUtils;
import app.info.ui.AdConfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calratia.information.R;
import com.calratia.information.util.GlobalTracker;
import com.calratia.information.util.RecentSearchHistoryAdapter;
import com.calratia.information.util.SearchVehicleHistory;
import com.calratia.information.util.SearchVehicleHistoryTableAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchActivity extends AppCompatActivity {

    public ImageView backArrow;
    public ImageView clearAllButton;
    public LottieAnimationView animationView;
    public RecyclerView recyclerView;
    public RecentSearchHistoryAdapter historyAdapter;
    public List<SearchVehicleHistory> historyList;
    /**
     * Set to this in onCreate and used as the Toast context in searchVehicle, so that method needs
     * onCreate to have run first.
     */
    public Activity activity;


    public void searchVehicle(String vehicleNo) {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // The network check comes first; when offline, the number is not validated at all.
        if (!AdConfig.isNetworkConnected(this)) {
            Toast.makeText(activity, "You are not connected to internet!", Toast.LENGTH_SHORT).show();
        } else {
            // Input that the AdConfig check flags becomes "" before replaceAll runs. Otherwise
            // every character outside A-Z, a-z and 0-9 is dropped, so "MH-12 AB 1234" becomes
            // "MH12AB1234".
            vehicleNo = AdConfig.isNullOrEmpty(vehicleNo) ? "" : vehicleNo.replaceAll("[^A-Za-z0-9]", "");
            // Requires at least 5 characters after cleaning: "MH12AB1234" (10) passes, while
            // "AB-1" cleans to "AB1" (3) and gets the error toast.
            if (!(AdConfig.isNullOrEmpty(vehicleNo)) && vehicleNo.length() >= 5) {
                Bundle firebaseBundle = new Bundle();
                firebaseBundle.putString("VEHICLE_NO", vehicleNo);
                firebaseBundle.putString("content_type", "BUTTON");
                GlobalTracker.from(this).sendSelectContentEvent(firebaseBundle);

                // ACTION "SAVE" is sent along with the cleaned number, not the raw input.
                Intent intent = new Intent(RecentSearchActivity.this, SearchVehicleDetailsLoaderActivity.class);
                intent.putExtra("REGISTRATION_NO", vehicleNo);
                intent.putExtra("ACTION", "SAVE");
                startActivity(intent);
            } else {
                Toast.makeText(activity, "Please enter the correct vehicle no!", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onBackPressed(){
        // Hands the back press to the OnBackPressedDispatcher, so registered callbacks run before
        // the default handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_recent_search);
        HttpUtils.configure(this);

        historyList = new ArrayList<>();
        animationView = findViewById(R.id.animationView);
        clearAllButton = findViewById(R.id.clrarall);

        backArrow = findViewById(R.id.img_left_arrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        recyclerView = findViewById(R.id.recycleView);
        historyAdapter=new RecentSearchHistoryAdapter(this);
        SearchVehicleHistoryTableAdapter adapter = new SearchVehicleHistoryTableAdapter(this);
        // Replaces the empty list made above with the stored history. The result is checked for
        // null below, and the event reports "0" in that case.
        historyList = adapter.getSearchVehicleHistoryList(true, 20);
        Bundle firebaseBundle = new Bundle();
        firebaseBundle.putString("item_name", "Vehicle search histories loaded");
        firebaseBundle.putString("item_list", historyList == null ? "0" : String.valueOf(historyList.size()));
        firebaseBundle.putString("content_type", "BUTTON");
        GlobalTracker.from(this).sendViewItemListEvent(firebaseBundle);
        // updateListData is called only when there is at least one entry; otherwise the adapter is
        // attached without it.
        if (historyList != null && historyList.size() > 0) {
            historyAdapter.updateListData(historyList);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(historyAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        TextView name = findViewById(R.id.tv_name);
        TextView rg_number = findViewById(R.id.tv_rg_number);
        TextView model = findViewById(R.id.tv_model);
        clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear(v);
            }
        });

    }

    public void clear(View view){
        // Deletion runs only in the Yes handler; No passes a null listener, which just dismisses
        // the dialog.
        new AlertDialog.Builder(this).setTitle(R.string.txt_delete_all_history).setMessage(R.string.txt_confirm_delete_all_history).setPositiveButton(R.string.txt_yes, (dialog, which) -> {
            SearchVehicleHistoryTableAdapter adapter = new SearchVehicleHistoryTableAdapter(RecentSearchActivity.this);
            // Deletes the stored rows first, then empties historyList and tells historyAdapter to
            // redraw.
            adapter.deleteAllHistory(true);
            historyList.clear();
            historyAdapter.notifyDataSetChanged();
        }).setNegativeButton(R.string.txt_no, null).show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, choosing between the list and
        // the empty-state animation based on historyList's size at that moment.
        if (historyList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            animationView.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.GONE);
        }
    }
}
