package app.info.ui;

import a.d.a.p.p.e.b_2;
import a.d.a.v.j;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.calratia.information.ApplicationGlideModule;

public class DrawableResource extends b_2<Drawable> {
    /**
     * The model loader passed in is not kept; only the drawable reaches the parent.
     */
    public DrawableResource(ApplicationGlideModule.AppIconModelLoader appIconModelLoader, Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<Drawable> b() {
        return Drawable.class;
    }

    @Override
    public int a() {
        // Only a BitmapDrawable goes to j.a; every other drawable reports 1.
        if (b instanceof BitmapDrawable) {
            return j.a(((BitmapDrawable) b).getBitmap());
        }
        return 1;
    }

    @Override
    public void c() {
    }
}
