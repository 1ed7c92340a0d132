/*
 * Shows a RecyclerView list where row i pairs texts[i] with the drawable icons[i]. Row taps go to
 * a Callback passed in by the caller. Each holder sets its click listener once, at creation, and
 * reads the row's adapter position only when the tap happens. The row count follows texts, so
 * icons must hold at least as many entries.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.R;

import app.info.ui.AdConfig;

public class CelebAdapter extends RecyclerView.Adapter {

    public Context context;

    public int[] icons;
    public String[] texts;
    public LayoutInflater inflater;

    /**
     * callback is stored for every holder's click listener and must be non-null for row taps to be
     * delivered.
     */
    public CelebAdapter(Context context, String[] text, int[] icons, Callback callback) {

        this.context = context;
        this.texts =text;
        this.icons = icons;
        this.callback = callback;
        inflater = LayoutInflater.from(context);



    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_famous_item,parent,false);
        CelebViewHolder holder = new CelebViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CelebViewHolder viewholder = (CelebViewHolder) holder;

        // Only a missing drawable is caught. The title is already set by then, so the row keeps
        // its text and whatever image the reused holder showed before.
        try {
            viewholder.title.setText(texts[position]);
            Resources res = context.getResources();
            Drawable drawable = res.getDrawable(icons[position]) ;

            viewholder.icon.setImageDrawable(drawable);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // Counting by texts means a shorter icons array throws out of bounds in onBindViewHolder,
        // which the catch there does not cover.
        return texts.length;
    }



    public interface Callback {
        void onClick(int position);
    }

    public Callback callback;

    /**
     * Views are looked up once per holder and reused on every bind. The listener added in the
     * constructor stays valid when the holder is rebound to another position.
     */
    public class CelebViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemClickListener {
        public TextView title;
        public ImageView icon;

        public CelebViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.celeb_icon);
            title = itemView.findViewById(R.id.celebName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The caller maps the row's position to its own data.
                    callback.onClick(getAdapterPosition());
                }
            });


        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    }



}
