/*
 * Shows a list of ads, each row with an icon, a name and a spinner. Binding a row starts a Glide
 * load whose listener hides the spinner and attaches a click listener that opens the ad's URL.
 * Both helper listeners read the adapter's public context and ads fields, so those must stay set
 * for as long as rows can load or be tapped.
 */
package app.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.R;
import com.calratia.information.nativead.NativeClass;

import java.util.ArrayList;

public class AdsAdapter  extends RecyclerView.Adapter {

    public Context context;
    /**
     * The constructor replaces this with the caller's list, held by reference, so changes to that
     * list appear here once the adapter is notified.
     */
    public ArrayList<NativeClass.Datass> ads=new ArrayList<>();

    public  class AdViewHolder  extends RecyclerView.ViewHolder{
        public ProgressBar progressBar;
        public ImageView adsIcon;
        public TextView adsText;

        public AdViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
            adsIcon = itemView.findViewById(R.id.ads_singal_item);
            adsText = itemView.findViewById(R.id.ads_text);
        }
    }

    public AdsAdapter(Context context, ArrayList<NativeClass.Datass> ads) {
        this.context = context;
        this.ads = ads;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.ads_itms, parent, false);

        return new AdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // This cast holds because onCreateViewHolder only creates AdViewHolders; any other holder
        // type would throw ClassCastException.
        AdViewHolder holder =(AdViewHolder) viewHolder;

        Glide.with(context).load(ads.get(position).getAds_icon()).listener(new AdImageListener(AdsAdapter.this,holder)).into(holder.adsIcon);
       holder.adsText.setText(ads.get(position).getAds_name());
       // The bound position is fixed into the listener, and the click reads the ads list at that
       // index when tapped.
       holder.itemView.setOnClickListener(new AdClickListener(AdsAdapter.this,position));
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

}
