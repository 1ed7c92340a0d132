/*
 * Opens the URL of the ad at a fixed row position when that row is tapped, reading the URL from
 * the adapter's list at tap time.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class AdClickListener implements View.OnClickListener {
    public final AdsAdapter adapter;
    public final int position;

    public AdClickListener(AdsAdapter adapter, int position) {
        this.adapter =adapter;
        this.position =position;
    }

    @Override
    public void onClick(View v) {
        try {
            String url = adapter.ads.get(position).getAds_url();
            Uri webpage = Uri.parse(url);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,webpage);
            // Required when starting an activity from a context that is not an activity.
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(browserIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
