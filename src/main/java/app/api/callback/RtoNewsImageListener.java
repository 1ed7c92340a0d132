package app.api.callback;

import a.d.a.p.n.r;
import a.d.a.t.e_2;
import a.d.a.t.j.h_2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.calratia.information.activity.RtoNewsActivity;

/**
 * Image listener for a news row; tabLayout is hidden both after a failed load and after a
 * successful one.
 */
public class RtoNewsImageListener implements e_2 {

    public final RtoNewsActivity.NewsAdapter.NewsViewHolder holder;

    /**
     * The adapter argument is not kept.
     */
    public RtoNewsImageListener(RtoNewsActivity.NewsAdapter newsAdapter, RtoNewsActivity.NewsAdapter.NewsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean a(r e, Object model, h_2 target, boolean isFirstResource) {
        holder.tabLayout.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, h_2 target, a.d.a.p.a_2 dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        holder.tabLayout.setVisibility(View.GONE);

        return false;
    }
}
