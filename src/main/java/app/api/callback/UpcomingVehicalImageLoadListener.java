/*
 * Glide request listener for a row image in the UpcomingVehicalActivity list. It hides the
 * holder's tabLayout once loading ends, whether the load failed or succeeded. Both callbacks
 * return false, so Glide still handles the outcome itself, putting the image or any error drawable
 * into the target.
 */
package app.api.callback;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.view.View;

import com.calratia.information.activity.UpcomingVehicalActivity;

public class UpcomingVehicalImageLoadListener implements RequestListener {
    private final UpcomingVehicalActivity.UpcomingAdapter.UpcomingViewHolder holder;
    
    public UpcomingVehicalImageLoadListener(UpcomingVehicalActivity.UpcomingAdapter adapter, UpcomingVehicalActivity.UpcomingAdapter.UpcomingViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        holder.tabLayout.setVisibility(View.GONE);
        return false;
    }
    
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        holder.tabLayout.setVisibility(View.GONE);
        return false;
    }
}
