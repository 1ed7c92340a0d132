/*
 * Fetches the super vehicle feed and shows it as a two-column grid of image-and-name tiles.
 * onCreate builds a progress dialog and starts SuperLoadTask, which reads and parses the JSON off
 * the main thread into the vehicles list. onPostExecute then runs on the main thread: it installs
 * the layout manager and adapter over that list, publishes it as SignImages.superVehicles for the
 * detail screen and dismisses the dialog. The activity, the adapter and the static field all hold
 * the same list object.
 */
package com.calratia.information.activity;

import com.bumptech.glide.Glide;
import app.api.callback.SuperVehicalClickListener;
import app.api.callback.SuperVehicalImageLoadListener;
import app.data.SignImages;
import app.api.model.SuperVehicle;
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

public class SupervehicalActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public SupervehicalAdapter adapter;
    /**
     * Filled only by the background task and read by the adapter after onPostExecute. It stays
     * empty when the fetch or the parse fails.
     */
    public ArrayList<SuperVehicle> vehicles = new ArrayList<>();
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervehical);


        ImageView leftIcon=findViewById(R.id.img_left_arrow);
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.super_recyclervidhew);

        progressDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, so it stays up until onPostExecute or onDestroy
        // dismisses it. onPostExecute runs even after a failure or an empty feed.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Getting super vehicle ... ");
        new SuperLoadTask().execute();

    }

    @Override
    public void onDestroy() {
        // A feed still loading when the screen goes leaves no dialog window behind.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * The AsyncTask steps run in a fixed order: onPreExecute shows the dialog, doInBackground
     * fetches and parses off the main thread, and onPostExecute builds the grid. As an inner class
     * it reaches the activity's dialog, list and views directly.
     */
    public class SuperLoadTask extends AsyncTask<Void,Void,Void>{

        public String responseBody;

        @Override
        public Void doInBackground(Void... params) {

            try {

                // Spaces in the combined address become %20 before the URL is built; for example,
                // a base of "a b/" yields "a%20b/application/...". replaceAll takes a regex, but a
                // single space matches only itself.
                String link = (GlobalReferenceEngine.API_BASE_URL + "application/supervehicles/supervehicles.json").replaceAll(" ","%20");
                java.net.URL url = new URL(link);
                responseBody = HttpUtils.readUrl(url);
                // An empty body skips parsing and leaves the list empty without calling
                // onLoadFailed; only a thrown exception reaches the catch block.
                if (!responseBody.equalsIgnoreCase("")){
                    JSONArray rtoinfoarray = null;
                    JSONObject rtoobject = new JSONObject(responseBody);

                    // The feed must be an object whose "data" key holds the array; a missing key
                    // throws, and the grid stays empty.
                    rtoinfoarray = rtoobject.getJSONArray("data");
                    // Entries collect in this local list and join vehicles only after the whole
                    // array parses. If entry 3 of 5 lacks "top_speed", getString throws and the
                    // two entries already parsed are dropped with the local list. The grid then
                    // shows nothing rather than part of the feed.
                    ArrayList<SuperVehicle> arraylist = new ArrayList<SuperVehicle>();

                    for (int i = 0; i < rtoinfoarray.length(); i++) {

                        JSONObject rtoinfo = rtoinfoarray.getJSONObject(i);

                        SuperVehicle vehicalobjects = new SuperVehicle();

                        // only checked: an entry without an id fails the whole parse
                        rtoinfo.getInt("id");
                        vehicalobjects.name = rtoinfo.getString("name");
                        vehicalobjects.launchDate = rtoinfo.getString("expected_launch");
                        vehicalobjects.price = rtoinfo.getString("expected_price");
                        vehicalobjects.image = rtoinfo.getString("image");
                        vehicalobjects.maker = rtoinfo.getString("maker");
                        // The keys are read exactly as spelled here, and getString throws on any
                        // missing key.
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

            // Runs on the main thread whether doInBackground succeeded or not; an empty list gives
            // an empty two-column grid.
            recyclerView.setLayoutManager(new GridLayoutManager(SupervehicalActivity.this,2));
            adapter = new SupervehicalAdapter(SupervehicalActivity.this,vehicles);
            // The detail screen reads this same list object, so a tile's position matches the
            // index of its entry there.
            SignImages.superVehicles = vehicles;
            recyclerView.setAdapter(adapter);

            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }

        }
    }

    /**
     * Keeps the list reference passed in rather than a copy, so it is the same object as the
     * activity's list and SignImages.superVehicles.
     */
    public class SupervehicalAdapter extends RecyclerView.Adapter {

        public Context context;
        public ArrayList<SuperVehicle> vehicles;

        public SupervehicalAdapter(Context context, ArrayList<SuperVehicle> vehicles) {
            this.context = context;
            this.vehicles = vehicles;

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each tile inflates whats_new_item, the same layout the upcoming grid uses, without
            // attaching it to the parent.
            return new SupervehicalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.whats_new_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            SupervehicalViewHolder itemHolder = (SupervehicalViewHolder) holder;
            // Because the holder is marked not recyclable, RecyclerView does not hand it to
            // another position, and each tile keeps its own image request and listeners.
            itemHolder.setIsRecyclable(false);
            final SuperVehicle vehicle = this.vehicles.get(position);

            // The image listener receives the adapter and this holder. The click listener receives
            // the row position, which is also this vehicle's index in SignImages.superVehicles.
            Glide.with(context)
                    .load(vehicle.getImage())
                    .listener(new SuperVehicalImageLoadListener(this, itemHolder))
                    .into(itemHolder.thumbImage);

            itemHolder.nameText.setText(vehicle.getName());
            itemHolder.thumbImage.setOnClickListener(new SuperVehicalClickListener(this, position));

        }



        @Override
        public int getItemCount() {
            return vehicles.size() ;
        }

        public class SupervehicalViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbImage;
            public TextView nameText;
            public LinearLayout tabLayout;


            /**
             * Looks up the tile's views once, when the row is inflated, so binding only sets data
             * on them.
             */
            public SupervehicalViewHolder(@NonNull View itemView) {
                super(itemView);
                thumbImage = itemView.findViewById(R.id.thumb_image);
                nameText = itemView.findViewById(R.id.text_name);
                tabLayout = itemView.findViewById(R.id.tabLayout);

            }
        }
    }
}
