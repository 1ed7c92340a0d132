package app.info.ui;

import a.d.a.k_2;
import a.d.a.l_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class AppRequestManager extends l_2 {

    public AppRequestManager(a.d.a.c_2 glide, a.d.a.q.h_2 connectivityMonitor,
                      a.d.a.q.l_2 requestFactory, Context context) {
        super(glide, connectivityMonitor, requestFactory, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> b() {
        return (AppRequestBuilder<Bitmap>) super.b();
    }

    @Override
    public AppRequestBuilder<Drawable> c() {
        return (AppRequestBuilder<Drawable>) super.c();
    }

    @Override
    public AppRequestBuilder<Drawable> a(String uri) {
        return (AppRequestBuilder<Drawable>) c().a(uri);
    }

    @Override
    public <ResourceType> k_2<ResourceType> a(Class<ResourceType> resourceClass) {
        // Always returns an AppRequestBuilder built with this manager's b and c.
        return new AppRequestBuilder<>(b, this, resourceClass, c);
    }

    @Override
    public void a(a.d.a.t.f_2 requestOptions) {
        // Options of any other class are copied into a fresh AppRequestOptions, so the parent only
        // ever receives that class from here.
        if (!(requestOptions instanceof AppRequestOptions)) {
            requestOptions = new AppRequestOptions().a(requestOptions);
        }
        super.a(requestOptions);
    }

}
