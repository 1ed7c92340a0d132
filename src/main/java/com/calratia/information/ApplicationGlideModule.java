package com.calratia.information;

import a.d.a.c_2;
import a.d.a.j;
import a.d.a.p.h_2;
import a.d.a.p.n.w;
import a.d.a.p.o.n;
import a.d.a.p.o.o;
import a.d.a.p.o.r;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import app.rto.shared.AppIconResource;
import app.rto.shared.AppInfoFetcher;

import java.io.IOException;

/**
 * Used for handling ApplicationInfo items with Glide.
 */
public final class ApplicationGlideModule extends a.d.a.r.a_2 {

    /**
     * Registers two stages for ApplicationInfo models: the first passes the ApplicationInfo
     * through unchanged, the second turns it into a Drawable.
     */
    @Override
    public void a(Context context, c_2 glide, j registry) {
        registry.a_5.a(ApplicationInfo.class, ApplicationInfo.class,
                new o<ApplicationInfo, ApplicationInfo>() {
                    @Override
                    public n<ApplicationInfo, ApplicationInfo> a(r multiFactory) {
                        return new AppInfoModelLoader();
                    }
                });

        // The loader keeps this Context because it needs its PackageManager to load each icon.
        AppIconModelLoader appIconLoader = new AppIconModelLoader(context);
        registry.c.a("legacy_append", appIconLoader, ApplicationInfo.class, Drawable.class);
    }

    public class AppInfoModelLoader implements n<ApplicationInfo, ApplicationInfo> {
        @Override
        public n.a_2<ApplicationInfo> a(ApplicationInfo applicationInfo, int width, int height, h_2 options) {
            // The requested width and height are ignored, so the model is handed on as is.
            return new n.a_2<>(new a.d.a.u.b_2(applicationInfo), new AppInfoFetcher(this, applicationInfo));
        }

        @Override
        public boolean a(ApplicationInfo applicationInfo) {
            // Accepts every ApplicationInfo; no model is ever skipped.
            return true;
        }
    }

    public class AppIconModelLoader implements a.d.a.p.j {
        public final Context context;

        public AppIconModelLoader(Context context) {
            this.context = context;
        }

        @Override
        public w a(Object model, int width, int height, h_2 options) throws IOException {
            // This only works because the loader is registered for ApplicationInfo.class; any
            // other model type would throw ClassCastException.
            ApplicationInfo applicationInfo = (ApplicationInfo) model;
            Drawable drawable = applicationInfo.loadIcon(context.getPackageManager());

            return new AppIconResource(this, drawable);
        }

        @Override
        public boolean a(Object model, h_2 options) throws IOException {
            return true;
        }
    }
}
