/*
 * Lists bikes as cards with a rounded image, a name and a price, and a tap opens the details
 * screen with that bike's data. That is the same screen CarAdapter opens, fed the same extra keys,
 * and only the vehicle_type extra differs between the two. imageUrl is not used for display and is
 * only forwarded to that screen.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.base.BaseRecyclerAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.calratia.information.R;
import com.calratia.information.activity.CarDetailsActivity;
import com.calratia.information.model.Bike;

import java.util.ArrayList;

public class BikeAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<Bike.Bike_Data> bikes;
    public String imageUrl;

    public static class BikeViewHolder extends RecyclerView.ViewHolder {

        public ShapeableImageView image;
        public TextView name, price;

        public BikeViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.car_image);
            name = itemView.findViewById(R.id.car_name);
            price = itemView.findViewById(R.id.car_showroom_price);
        }
    }

    public BikeAdapter(Context context, ArrayList<Bike.Bike_Data> bikes, String imageUrl) {
        this.context = context;
        this.bikes = bikes;
        this.imageUrl = imageUrl;
    }

    @Override
    public int getItemCount() {
        return bikes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final Bike.Bike_Data bike=bikes.get(position);

        BikeViewHolder viewHolder=(BikeViewHolder)holder;

        // The cast above throws on a wrong type instead of giving null, so this only skips a null
        // holder.
        if (viewHolder!=null) {

            ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
            // Corner family 0 is the rounded one, so every corner gets an 8-pixel radius. It is
            // reapplied on each bind, so recycled views look the same.
            builder.setAllCorners(0, 8.0F);
            ShapeAppearanceModel model = builder.build();
            viewHolder.image.setShapeAppearanceModel(model);

            // centerCrop fills the image view and cuts off what overflows, so images of any aspect
            // ratio fit the card.
            RequestBuilder<Drawable> imageRequest =Glide.with(context).load(bike.getModel_image()).centerCrop();
            imageRequest.into(viewHolder.image);

            viewHolder.name.setText(bike.getModel_name());
            viewHolder.price.setText(bike.getModel_price());

            // The listener captures the final bike of this bind, so a tap opens the bike the row
            // showed when it was last bound.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, CarDetailsActivity.class);
                    // Bikes use the same car_ keys as CarAdapter, so both adapters feed the
                    // details screen one set of keys.
                    intent.putExtra("car_id", bike.getId());
                    intent.putExtra("car_images", bike.getModel_images());
                    intent.putExtra("car_price", bike.getModel_price());
                    intent.putExtra("car_name", bike.getModel_name());
                    intent.putExtra("car_color_varients", bike.getModel_color());
                    intent.putExtra("image_url", imageUrl);
                    intent.putExtra("car_varients", bike.getModel_variants());
                    intent.putExtra("vehicle_type", "bike");

                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Shares the item_car_list layout with CarAdapter, so both holders look up the same view
        // ids.
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_list,parent,false);

        return new BikeViewHolder(view);
    }
}
