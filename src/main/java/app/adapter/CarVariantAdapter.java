/*
 * Lists a car's variants as cards showing name, price, transmission, fuel type and engine
 * displacement; tapping a card opens the variant details screen with that variant's name and id.
 */
package app.adapter;

import app.base.BaseRecyclerAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.R;
import com.calratia.information.activity.CarVariantDetailsActivity;
import com.calratia.information.model.CarVariant;

import java.util.ArrayList;

public class CarVariantAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Kept by reference; its size is the item count.
     */
    public ArrayList<CarVariant> variants;

    public static class CarVariantViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        /**
         * Five text fields, each filled in onBindViewHolder from the matching variant getter.
         */
        public TextView name,price,transmission,fuel,engine;

        public CarVariantViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card_varient);
            name = itemView.findViewById(R.id.model_name);
            price = itemView.findViewById(R.id.car_showroom_price);
            transmission = itemView.findViewById(R.id.car_transmission);
            fuel = itemView.findViewById(R.id.car_fuel_type);
            engine = itemView.findViewById(R.id.car_engine_disp);
        }
    }

    public CarVariantAdapter(Context context, ArrayList<CarVariant> variants) {
        this.context = context;
        this.variants = variants;
    }

    @Override
    public int getItemCount() {
        return variants.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final CarVariant variant=variants.get(position);

        CarVariantViewHolder viewHolder=(CarVariantViewHolder)holder;

        // The cast would already have thrown on a wrong type, so only a null holder is skipped
        // here.
        if (viewHolder!=null) {

            viewHolder.name.setText(variant.getVariant_name());
            viewHolder.price.setText(variant.getVariant_price());
            viewHolder.transmission.setText(variant.getTransmission_type());
            viewHolder.fuel.setText(variant.getFuel_type());
            viewHolder.engine.setText(variant.getEngine_disp());
            // Only the card view is clickable, not the whole row. The lambda captures this bind's
            // variant, so a tap opens the item last bound to the card.
            viewHolder.card.setOnClickListener(v -> {
                // No new-task flag is set here, so context has to be an activity for startActivity
                // to succeed.
                Intent intent = new Intent(context, CarVariantDetailsActivity.class);
                intent.putExtra("variant_name",variant.getVariant_name());
                intent.putExtra("variant_id",variant.getId());
                context.startActivity(intent);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed for layout params while attachToRoot is false, which leaves the
        // attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_varients_list_car,parent,false);

        return new CarVariantViewHolder(view);
    }
}
