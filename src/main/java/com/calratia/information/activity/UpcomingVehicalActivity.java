/*
 * Fetches the upcoming vehicle feed and lays it out as a grid of image-and-name tiles, two per
 * row. onCreate shows a progress dialog and starts UpcomingLoadTask, which downloads and parses
 * the JSON off the main thread into the vehicles list. onPostExecute, back on the main thread,
 * wraps that list in UpcomingAdapter and stores it in SignImages.upcomingVehicles for the detail
 * screen before closing the dialog. The activity, the adapter and the static field share one list
 * object, which the task fills only before the adapter sees it.
 */
package com.calratia.information.activity;

import com.bumptech.glide.Glide;
import app.api.callback.UpcomingVehicalClickListener;
import app.api.callback.UpcomingVehicalImageLoadListener;
import app.data.SignImages;
import app.api.model.UpcomingVehicle;
import app.libs.shared.support.http.HttpUtils;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.R;
import com.calratia.information.util.GlobalReferenceEngine;

import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpcomingVehicalActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public UpcomingAdapter adapter;
    /**
     * Filled only inside doInBackground and handed to the adapter in onPostExecute. It stays empty
     * when the request or the parse fails.
     */
    public ArrayList<UpcomingVehicle> vehicles = new ArrayList<>();
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_vehical);


        ImageView leftIcon=findViewById(R.id.img_left_arrow);
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.upcoming_recyclervidhew);

        progressDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, so it stays up until onPostExecute or onDestroy
        // dismisses it. onPostExecute runs even after a failure or an empty feed.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Getting upcoming vehicle ... ");
        new UpcomingLoadTask().execute();

    }

    @Override
    public void onDestroy() {
        // A feed still loading when the screen goes leaves no dialog window behind.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * onPreExecute shows the dialog on the main thread, and doInBackground does the network and
     * JSON work on a worker thread. onPostExecute returns to the main thread to build the grid and
     * close the dialog. As an inner class, the task reads the activity's fields directly.
     */
    public class UpcomingLoadTask extends AsyncTask<Void,Void,Void>{

        public String responseBody;

        @Override
        public Void doInBackground(Void... params) {

            try {

                // Every space in the combined address is replaced with %20 before the URL is
                // built; for example, "x y/" turns into "x%20y/application/...". The regex
                // argument is one literal space, so no other character changes.
                String link = (GlobalReferenceEngine.API_BASE_URL + "application/supervehicles/upcomingsjson.json").replaceAll(" ","%20");
                java.net.URL url = new URL(link);
                responseBody = HttpUtils.readUrl(url);
                // A blank response body skips parsing, leaves vehicles empty and does not call
                // onLoadFailed; only exceptions take the catch path.
                if (!responseBody.equalsIgnoreCase("")){
                    JSONArray rtoinfoarray = null;
                    JSONObject rtoobject = new JSONObject(responseBody);

                    // The top level must be a JSON object with a "data" array; without that key
                    // the call throws, and nothing is added.
                    rtoinfoarray = rtoobject.getJSONArray("data");
                    // Parsed entries wait in this local list and join vehicles in one addAll after
                    // the loop. If entry 2 of 4 has no "maker", getString throws, entry 1 is
                    // discarded with the local list, and the grid stays empty rather than partial.
                    ArrayList<UpcomingVehicle> arraylist = new ArrayList<UpcomingVehicle>();

                    for (int i = 0; i < rtoinfoarray.length(); i++) {

                        JSONObject rtoinfo = rtoinfoarray.getJSONObject(i);

                        UpcomingVehicle vehicalobjects = new UpcomingVehicle();

                        // only checked: an entry without an id fails the whole parse
                        rtoinfo.getInt("id");
                        vehicalobjects.name = rtoinfo.getString("name");
                        vehicalobjects.launchDate = rtoinfo.getString("expected_launch");
                        vehicalobjects.price = rtoinfo.getString("expected_price");
                        vehicalobjects.image = rtoinfo.getString("image");
                        vehicalobjects.maker = rtoinfo.getString("maker");
                        // Keys are read exactly as spelled here, and getString throws on any
                        // missing key, which aborts the whole parse.
                        vehicalobjects.capacity = rtoinfo.getString("capicity");
                        vehicalobjects.power = rtoinfo.getString("power");
                        vehicalobjects.topSpeed = rtoinfo.getString("top_speed");
                        vehicalobjects.mileage = rtoinfo.getString("mileage");
                        vehicalobjects.description = rtoinfo.getString("description1");
                        arraylist.add(vehicalobjects);

                    }
                    vehicles.addAll(arraylist);

                }
            }
            catch (Exception e) {
                e.printStackTrace();
                SignImages.onLoadFailed();
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog.show();

        }


        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Runs on the main thread after doInBackground, whether it succeeded or failed; an
            // empty list produces an empty grid.
            recyclerView.setLayoutManager(new GridLayoutManager(UpcomingVehicalActivity.this,2));
            adapter = new UpcomingAdapter(UpcomingVehicalActivity.this,vehicles);
            // The detail screen reads this same object, so the index a tile carries is the index
            // of its vehicle there.
            SignImages.upcomingVehicles = vehicles;
            recyclerView.setAdapter(adapter);

            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }

        }
    }

    /**
     * Stores the list reference it is given, the same object as the activity's list and
     * SignImages.upcomingVehicles, rather than a copy.
     */
    public class UpcomingAdapter extends RecyclerView.Adapter {

        public Context context;
        public ArrayList<UpcomingVehicle> vehicles;

        public UpcomingAdapter(Context context, ArrayList<UpcomingVehicle> vehicles) {
            this.context = context;
            this.vehicles = vehicles;

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Tiles inflate whats_new_item, the layout the super vehicle grid also uses, without
            // attaching it to the parent yet.
            return new UpcomingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.whats_new_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            UpcomingViewHolder itemHolder = (UpcomingViewHolder) holder;
            // A holder marked not recyclable is never given to another position, so each tile
            // keeps its own image request and listeners.
            itemHolder.setIsRecyclable(false);
            final UpcomingVehicle vehicle = this.vehicles.get(position);

            // The image listener gets the adapter and this holder. The click listener gets the row
            // position, which equals this vehicle's index in SignImages.upcomingVehicles.
            Glide.with(context)
                    .load(vehicle.getImage())
                    .listener(new UpcomingVehicalImageLoadListener(this, itemHolder))
                    .into(itemHolder.thumbImage);

            itemHolder.nameText.setText(vehicle.getName());
            itemHolder.thumbImage.setOnClickListener(new UpcomingVehicalClickListener(this, position));

        }



        @Override
        public int getItemCount() {
            return vehicles.size() ;
        }

        public class UpcomingViewHolder extends RecyclerView.ViewHolder {

            public LinearLayout tabLayout;
            public TextView nameText;
            public ImageView thumbImage;


            /**
             * Finds the tile's views once, at inflation, so each bind only sets text, image and
             * listeners.
             */
            public UpcomingViewHolder(@NonNull View itemView) {
                super(itemView);
                thumbImage = itemView.findViewById(R.id.thumb_image);
                nameText = itemView.findViewById(R.id.text_name);
                tabLayout = itemView.findViewById(R.id.tabLayout);

            }
        }
    }
}
