/*
 * Lists celebrities with a round photo and a name; tapping a row runs a vehicle-number lookup for
 * that celebrity's car. The tap logs a button event, checks connectivity and cleans the stored
 * plate. If the plate passes a length check, it then logs a content event and starts the search
 * loader screen with that plate.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.info.ui.AdConfig;
import app.base.BaseRecyclerAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.R;
import com.calratia.information.activity.SearchVehicleDetailsLoaderActivity;
import com.calratia.information.model.CelebrityCar;
import com.calratia.information.util.GlobalTracker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CelebrityAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<CelebrityCar.Car_Details> celebrities;

    public static class CelebrityViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView image;
        public TextView name;

        public CelebrityViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.celeb_image);
            name = itemView. findViewById(R.id.celeb_name);
        }
    }

    public CelebrityAdapter(Context context, ArrayList<CelebrityCar.Car_Details> celebrities) {
        this.context = context;
        this.celebrities = celebrities;
    }

    @Override
    public int getItemCount() {
        return celebrities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final CelebrityCar.Car_Details car = celebrities.get(position);
        CelebrityViewHolder celebViewHolder = (CelebrityViewHolder) holder;

        if (celebViewHolder != null) {

            // No crop or transform is requested; the round shape comes from the CircleImageView
            // itself.
            RequestBuilder<Drawable> imageRequest =Glide.with(context).load(car.getCelebrity_image());
            imageRequest.into(celebViewHolder.image);

            celebViewHolder.name.setText(car.getCelebrity_name());

            celebViewHolder.itemView.setOnClickListener(view -> {

                // Logged before any check, so every tap counts, including offline taps and taps
                // with a bad plate.
                GlobalTracker.from(context).sendSelectButtonEvent("SEARCH_RC");

                // Read at tap time from the item captured at bind.
                String vehicleNo=car.getNumber_plate();
                // Offline taps stop here with a toast, and the plate is never cleaned or checked.
                if (!AdConfig.isNetworkConnected(context)){
                    Toast.makeText(context, "You are not connected to internet!", Toast.LENGTH_SHORT).show();
                }else {
                    vehicleNo = AdConfig.stripNonAlphanumeric(vehicleNo);
                    // A cleaned plate must be non-empty and at least 5 characters long. A
                    // 4-character result, for example, gets the incorrect-number toast instead of
                    // a search.
                    if (!AdConfig.isNullOrEmpty(vehicleNo) && vehicleNo.length()>=5) {

                        // The content event carries the cleaned plate, the same value sent to the
                        // loader screen.
                        Bundle params = new Bundle();
                        params.putString("VEHICLE_NO", vehicleNo);
                        params.putString("content_type", "BUTTON");
                        GlobalTracker.from(context).sendSelectContentEvent(params);

                        Intent intent = new Intent(context, SearchVehicleDetailsLoaderActivity.class);
                        intent.putExtra("REGISTRATION_NO", vehicleNo);
                        // ACTION SAVE is passed with every lookup started from this list.
                        intent.putExtra("ACTION", "SAVE");
                        context.startActivity(intent);

                    } else
                        Toast.makeText(context, "Please enter the correct vehicle no!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_celeb_car_list,parent,false);

        return new CelebrityViewHolder(view);
    }
}
