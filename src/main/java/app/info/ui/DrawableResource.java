/*
 * Glide resource that wraps a Drawable and tells Glide's memory cache how large it is. recycle
 * does nothing, so the wrapped drawable is left as it is when Glide releases the resource.
 */
package app.info.ui;

import com.bumptech.glide.util.Util;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.calratia.information.ApplicationGlideModule;

public class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    public DrawableResource(ApplicationGlideModule.AppIconModelLoader appIconModelLoader, Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public int getSize() {
        // Only a BitmapDrawable is measured by its bitmap; every other drawable reports 1.
        if (drawable instanceof BitmapDrawable) {
            // For example, a 100 by 100 ARGB_8888 bitmap counts as 40000 bytes (4 bytes per
            // pixel).
            return Util.getBitmapByteSize(((BitmapDrawable) drawable).getBitmap());
        }
        return 1;
    }

    @Override
    public void recycle() {
    }
}
