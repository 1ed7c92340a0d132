package app.api.callback;

import a.d.a.p.n.r;
import a.d.a.t.e_2;
import a.d.a.t.j.h_2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.calratia.information.activity.InterstitialAdHouse;

/**
 * Image load listener for the house ad.
 */
public class ImageLoadListener implements e_2 {

    public final InterstitialAdHouse.AdFetchTask holder;

    public ImageLoadListener(InterstitialAdHouse.AdFetchTask holder) {
        this.holder = holder;
    }

    @Override
    public boolean a(r e, Object model, h_2 target, boolean isFirstResource) {
        holder.house.adImage.setScaleType(ImageView.ScaleType.FIT_XY);
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, h_2 target, a.d.a.p.a_2 dataSource, boolean isFirstResource) {
        // The cast result is unused; only the scale type changes.
        Drawable drawable = (Drawable) resource;
        holder.house.adImage.setScaleType(ImageView.ScaleType.FIT_XY);
        return false;
    }
}
