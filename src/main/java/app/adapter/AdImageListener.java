/*
 * Glide listener for one ad icon load that hides the row's spinner once the image is ready.
 */
package app.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.view.View;

public class AdImageListener implements RequestListener {
    public final AdsAdapter.AdViewHolder holder;
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // False lets Glide go on to set the image into the target view.
        return false;
    }

    public AdImageListener(AdsAdapter adsAdapter, AdsAdapter.AdViewHolder adViewHolder) {
        this.holder =adViewHolder;
    }

    /**
     * On failure the spinner stays visible, and false keeps Glide's default failure handling.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }
}
