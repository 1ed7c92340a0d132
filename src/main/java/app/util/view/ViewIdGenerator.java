/*
 * Hands out view ids through View.generateViewId, whose values do not collide with the R.id values
 * generated at build time.
 */
package app.util.view;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIdGenerator {

    public static final AtomicInteger nextViewId = new AtomicInteger(1);

    public static int generateViewId() {
        return View.generateViewId();
    }
}
