/*
 * Shows one plain swatch per color variant, painting each image view's background from the
 * variant's hex code string; rows have no click handling.
 */
package app.adapter;

import app.base.BaseRecyclerAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.R;
import com.calratia.information.model.ColorVarient;

import java.util.ArrayList;

public class ColorAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<ColorVarient> colors;

    public static class ColorViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ColorViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.color_image);
        }
    }

    public ColorAdapter(Context context, ArrayList<ColorVarient> colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ColorVarient variant=colors.get(position);

        ColorViewHolder viewHolder=(ColorViewHolder)holder;

        // Only a null holder is skipped; a holder of another type has already thrown at the cast.
        if (viewHolder!=null) {
            // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB, for example #FF0000 for
            // opaque red. An unknown string throws IllegalArgumentException.
            try {
                viewHolder.image.setBackgroundColor(Color.parseColor(variant.getHexCode()));
            }catch (Exception e){
                 try {
                     e.printStackTrace();
                 }catch (Exception e1){
                     e1.printStackTrace();
                 }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without attaching, so RecyclerView adds the swatch row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_color_list,parent,false);

        return new ColorViewHolder(view);
    }
}
