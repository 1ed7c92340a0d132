/*
 * Two separate static helpers: configure caches the display width for getScreenWidth, and readUrl
 * downloads a URL's whole body as text, blocking the calling thread.
 */
package app.libs.shared.support.http;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Reads a feed over HTTP, and keeps the screen width that layouts size dialogs by.
 */
public final class HttpUtils {
    private static int screenWidth;

    private HttpUtils() {
    }

    /**
     * Takes the screen width from the activity's display; getScreenWidth returns it from then on.
     */
    public static void configure(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
    }

    /**
     * The width that configure took, or the display's before any screen configured it.
     */
    public static int getScreenWidth() {
        // screenWidth is 0 until configure runs, so the system display metrics stand in; a later
        // configure overrides them.
        return screenWidth > 0 ? screenWidth : Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * The whole body at the URL as UTF-8 text.
     */
    public static String readUrl(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            // Decoding once at the end keeps intact a multi-byte character that was split across
            // two chunks.
            return out.toString("UTF-8");
        }
    }
}
