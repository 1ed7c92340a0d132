/*
 * Lists cars as cards with a rounded image, a name and an ex-showroom price; tapping a card opens
 * the details screen with that car's images, colors, variants and price. It mirrors BikeAdapter
 * step for step, differing only in the getters used and in sending vehicle_type car. imageUrl is
 * passed through to the details screen untouched.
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
import com.calratia.information.model.Car;

import java.util.ArrayList;

public class CarAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<Car.Car_Data> cars;
    /**
     * Never used for drawing here, since each card loads car.getImage(). This value only rides
     * along as the image_url extra.
     */
    public String imageUrl;

    public static class CarViewHolder extends RecyclerView.ViewHolder {

        public ShapeableImageView image;
        public TextView name, price;

        public CarViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.car_image);
            name = itemView.findViewById(R.id.car_name);
            price = itemView.findViewById(R.id.car_showroom_price);
        }
    }

    public CarAdapter(Context context, ArrayList<Car.Car_Data> cars, String imageUrl) {
        this.context = context;
        this.cars = cars;
        this.imageUrl = imageUrl;
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final Car.Car_Data car = cars.get(position);
        CarViewHolder carViewHolder = (CarViewHolder) holder;

        // Only a null holder is skipped; a holder of the wrong type has already failed the cast
        // with ClassCastException.
        if (carViewHolder != null) {

            ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
            // Corner family 0 means rounded corners, each with an 8-pixel radius. Setting the
            // model on every bind keeps recycled image views consistent.
            builder.setAllCorners(0, 8.0F);
            ShapeAppearanceModel model = builder.build();
            carViewHolder.image.setShapeAppearanceModel(model);

            // centerCrop scales the picture to cover the whole view and crops the overflow.
            RequestBuilder<Drawable> imageRequest =Glide.with(context).load(car.getImage()).centerCrop();
            imageRequest.into(carViewHolder.image);

            carViewHolder.name.setText(car.getModel_name());
            carViewHolder.price.setText(car.getEx_showroom_price());

            // The anonymous listener captures this bind's car, so a rebind replaces it with a
            // listener for the new item.
            carViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, CarDetailsActivity.class);
                    intent.putExtra("car_id", car.getId());
                    intent.putExtra("car_images", car.getModel_images());
                    // The price extra and the price shown on the card come from the same getter,
                    // so the two always match.
                    intent.putExtra("car_price", car.getEx_showroom_price());
                    intent.putExtra("car_name", car.getModel_name());
                    intent.putExtra("car_color_varients", car.getModel_color());
                    intent.putExtra("image_url", imageUrl);
                    intent.putExtra("car_varients", car.getModel_variants());
                    intent.putExtra("vehicle_type", "car");

                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_car_list,parent,false);

        return new CarViewHolder(view);
    }
}
