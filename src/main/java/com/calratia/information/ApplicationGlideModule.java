/*
 * Lets Glide produce an app's icon as a Drawable from an ApplicationInfo model. The first
 * registration maps ApplicationInfo models to ApplicationInfo data through AppInfoModelLoader,
 * whose load data is keyed by the ApplicationInfo object itself. The second registers
 * AppIconModelLoader as a decoder that turns that data into the Drawable returned by
 * PackageManager.loadIcon.
 */
package com.calratia.information;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import app.info.ui.AppInfoFetcher;
import app.info.ui.DrawableResource;

import java.io.IOException;

/**
 * Used for handling ApplicationInfo items with Glide.
 */
@GlideModule
public final class ApplicationGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Each build call returns a new AppInfoModelLoader, and teardown has nothing to release
        // because the loaders hold no resources.
        registry.append(ApplicationInfo.class, ApplicationInfo.class,
                new ModelLoaderFactory<ApplicationInfo, ApplicationInfo>() {
                    @Override
                    public ModelLoader<ApplicationInfo, ApplicationInfo> build(MultiModelLoaderFactory multiFactory) {
                        return new AppInfoModelLoader();
                    }

                    @Override
                    public void teardown() {
                    }
                });

        AppIconModelLoader appIconLoader = new AppIconModelLoader(context);
        // One decoder instance serves every decode and keeps the Context given to
        // registerComponents for its PackageManager lookups.
        registry.append(ApplicationInfo.class, Drawable.class, appIconLoader);
    }

    public class AppInfoModelLoader implements ModelLoader<ApplicationInfo, ApplicationInfo> {
        @Override
        public LoadData<ApplicationInfo> buildLoadData(ApplicationInfo applicationInfo, int width, int height, Options options) {
            // ObjectKey compares through the ApplicationInfo's equals and hashCode, so cached
            // results are matched by that object; width, height and options play no part in the
            // key.
            return new LoadData<>(new ObjectKey(applicationInfo), new AppInfoFetcher(this, applicationInfo));
        }

        @Override
        public boolean handles(ApplicationInfo applicationInfo) {
            // Accepts every ApplicationInfo, so this loader is used for any such model.
            return true;
        }
    }

    public class AppIconModelLoader implements ResourceDecoder<ApplicationInfo, Drawable> {
        public final Context context;

        public AppIconModelLoader(Context context) {
            this.context = context;
        }

        @Override
        public Resource<Drawable> decode(ApplicationInfo model, int width, int height, Options options) throws IOException {
            // The decoder is registered for ApplicationInfo.class only.
            Drawable drawable = model.loadIcon(context.getPackageManager());

            // Width, height and options are ignored, so the icon comes at whatever size loadIcon
            // returns, wrapped together with this decoder in a DrawableResource.
            return new DrawableResource(this, drawable);
        }

        @Override
        public boolean handles(ApplicationInfo model, Options options) throws IOException {
            return true;
        }
    }
}
