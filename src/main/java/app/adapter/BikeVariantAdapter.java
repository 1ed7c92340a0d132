/*
 * Lists a bike's variants as cards showing name, price and cc; tapping a card opens the variant
 * details screen with that variant's name and id.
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
import com.calratia.information.activity.BikeVariantDetailsActivity;
import com.calratia.information.model.BikeVariant;

import java.util.ArrayList;

public class BikeVariantAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Held by reference; the item count and each bind read it directly.
     */
    public ArrayList<BikeVariant> variants;

    public static class BikeVariantViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView name,price,cc;

        public BikeVariantViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card_varient);
            name = itemView.findViewById(R.id.model_name);
            price = itemView.findViewById(R.id.bike_showroom_price);
            cc = itemView.findViewById(R.id.bike_cc);
        }
    }

    public BikeVariantAdapter(Context context, ArrayList<BikeVariant> variants) {
        this.context = context;
        this.variants = variants;
    }

    @Override
    public int getItemCount() {
        return variants.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final BikeVariant variant=variants.get(position);

        BikeVariantViewHolder viewHolder=(BikeVariantViewHolder)holder;

        // The cast throws on a wrong holder type, so this check only skips a null holder.
        if (viewHolder!=null) {

            viewHolder.name.setText(variant.getVariant_name());
            viewHolder.price.setText(variant.getVariant_price());
            viewHolder.cc.setText(variant.getCc());
            // The listener is set on the inner card view, not the row, so only taps on the card
            // open details. The lambda captures this bind's variant.
            viewHolder.card.setOnClickListener(v -> {
                // No new-task flag is set, so context must be an activity for this launch to work.
                Intent intent = new Intent(context, BikeVariantDetailsActivity.class);
                intent.putExtra("variant_name",variant.getVariant_name());
                intent.putExtra("variant_id",variant.getId());
                context.startActivity(intent);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false so RecyclerView can add and lay out the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_varients_list_bike,parent,false);

        return new BikeVariantViewHolder(view);
    }
}
