/*
 * Shows a fixed list of topics from two parallel arrays, names and drawable ids, and on tap
 * reports the chosen topic to the listener. The tap handler does not use those arrays. It reads
 * the id and name from AdConfig's licenseType arrays at the same position, so all four arrays must
 * line up.
 */
package app.adapter;

import app.info.ui.AdConfig;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.R;

public class FamousAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Parallel to names; the count comes from names, so this array must be at least as long.
     */
    public int[] images;
    public String[] names;
    public LayoutInflater inflater;
    public ItemSelectListener listener;

    public FamousAdapter(Context context, String[] names, int[] images, ItemSelectListener listener) {
        this.context = context;
        this.names = names;
        this.images = images;
        this.listener = listener;
        // Created once here and reused for every row instead of being looked up per view.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FamousViewHolder(inflater.inflate(R.layout.list_famous_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FamousViewHolder famous=(FamousViewHolder) holder;
        // The name is set before the drawable, so a missing drawable id still leaves the label
        // filled in. Only Resources.NotFoundException is caught and logged.
        try {
            famous.name.setText(names[position]);
            Resources res = context.getResources();
            famous.icon.setImageDrawable(res.getDrawable(images[position]));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public class FamousViewHolder
            extends RecyclerView.ViewHolder
            implements AdapterView.OnItemClickListener {
        public ImageView icon;
        public TextView name;

        public FamousViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.celeb_icon);
            name = itemView.findViewById(R.id.celebName);
            // Set once per holder rather than per bind, which is why the position is looked up at
            // tap time instead of being captured.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ItemSelectListener selectListener = outerAdapter().listener;
                    // The position is read at tap time and indexes AdConfig's parallel licenseType
                    // arrays, so those arrays must follow the same order.
                    int position = getAdapterPosition();
                    // The listener is the activity's handler; hand the selected topic id and name to it.
                    selectListener.onItemSelected(AdConfig.licenseTypeIds[position], AdConfig.licenseTypeNames[position]);
                }
            });
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        }

        /**
         * Returns the enclosing adapter so the anonymous click handler can read its current
         * listener field at tap time.
         */
        final FamousAdapter outerAdapter() {
            return FamousAdapter.this;
        }
    }
    /**
     * The activity's handler for a tapped topic.
     */
    public interface ItemSelectListener {
        /**
         * number is the entry from AdConfig.licenseTypeIds and name is the entry from
         * AdConfig.licenseTypeNames at the tapped position.
         */
        void onItemSelected(int number, String name);
    }
}
