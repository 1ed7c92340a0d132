/*
 * Glide listener for a news item's image that hides the holder's tabLayout once loading ends,
 * whether the load succeeded or failed.
 */
package app.api.callback;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.view.View;

import com.calratia.information.activity.RtoNewsActivity;

public class RtoNewsImageListener implements RequestListener {

    public final RtoNewsActivity.NewsAdapter.NewsViewHolder holder;

    public RtoNewsImageListener(RtoNewsActivity.NewsAdapter newsAdapter, RtoNewsActivity.NewsAdapter.NewsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        holder.tabLayout.setVisibility(View.GONE);
        // Returning false leaves Glide's normal handling in place, so the target still receives
        // the image or the error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        holder.tabLayout.setVisibility(View.GONE);

        return false;
    }
}
