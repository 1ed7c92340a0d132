/*
 * Returns Glide's request manager for an activity, cast to AppRequestManager; the cast holds
 * because GeneratedAppGlideModuleImpl's factory builds only that type.
 */
package app.image.loader;

import android.app.Activity;

import com.bumptech.glide.Glide;

import app.info.ui.AppRequestManager;

/**
 * The app's entry to Glide's generated API: its request managers are AppRequestManagers.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static AppRequestManager with(Activity activity) {
        return (AppRequestManager) Glide.with(activity);
    }
}
