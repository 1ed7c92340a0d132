package app.image.loader;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to Glide, in the place of Glide's generated API.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }
}
