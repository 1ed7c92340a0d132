/*
 * Volley error listener for interstitial requests. It composes a text describing the error and
 * takes no further action, so the calling screen is left unchanged.
 */
package app.api.callback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.calratia.information.activity.InterstitialAdHouse;

public class InterstitialErrorListener implements Response.ErrorListener {

    public InterstitialErrorListener(InterstitialAdHouse interstitialAdHouse) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        new StringBuilder("Error While getting Interstitial Response: ").append(error.toString());
    }
}
