/*
 * Volley listener for interstitial responses whose onResponse receives the string and returns
 * without acting on it.
 */
package app.api.callback;

import com.android.volley.Response;

import com.calratia.information.activity.InterstitialAdHouse;

public class InterstitialResponseListener implements Response.Listener<String> {

    public InterstitialResponseListener(InterstitialAdHouse interstitialAdHouse) {
    }

    @Override
    public void onResponse(String response) {
    }
}
