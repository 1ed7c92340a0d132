/*
 * Glide request manager that hands out AppRequestBuilder instances and stores its default options
 * as AppRequestOptions. as() is the one place in this class where builders are created. asBitmap,
 * asDrawable and load(String) cast their results on the assumption that those builders came from
 * as().
 */
package app.info.ui;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, Lifecycle lifecycle,
                      RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        // The cast holds only if the parent builds its bitmap builder through as(), which this
        // class overrides.
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<Drawable> load(String uri) {
        // AppRequestBuilder.load returns this, so casting its declared RequestBuilder result
        // holds.
        return (AppRequestBuilder<Drawable>) asDrawable().load(uri);
    }

    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Always returns an AppRequestBuilder built with this manager's Glide and context.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // A plain RequestOptions is copied into a new AppRequestOptions through apply, so the
        // stored defaults are always this subclass. An object that is already an AppRequestOptions
        // is stored as passed.
        if (!(requestOptions instanceof AppRequestOptions)) {
            requestOptions = new AppRequestOptions().apply(requestOptions);
        }
        super.setRequestOptions(requestOptions);
    }

}
