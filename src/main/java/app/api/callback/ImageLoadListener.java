/*
 * Glide listener for the interstitial ad image that sets FIT_XY scaling on the house's adImage
 * whether the load succeeds or fails.
 */
package app.api.callback;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.widget.ImageView;

import com.calratia.information.activity.InterstitialAdHouse;

public class ImageLoadListener implements RequestListener {

    public final InterstitialAdHouse.AdFetchTask task;

    public ImageLoadListener(InterstitialAdHouse.AdFetchTask task) {
        this.task = task;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        task.house.adImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // Returning false lets Glide carry on with its own handling, placing the error drawable or
        // the loaded image into the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        task.house.adImage.setScaleType(ImageView.ScaleType.FIT_XY);
        return false;
    }
}
