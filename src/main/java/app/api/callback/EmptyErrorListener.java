/*
 * Volley error listener that ignores every error. It holds no state, so one shared INSTANCE is
 * enough, and the private constructor allows no other.
 */
package app.api.callback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener implements Response.ErrorListener {

    public static final EmptyErrorListener INSTANCE = new EmptyErrorListener();

    private EmptyErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
