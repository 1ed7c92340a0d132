/*
 * Volley string request for an interstitial ad. It supplies form parameters from the ads id, type
 * and package name fixed at construction.
 */
package app.api.callback;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.calratia.information.activity.InterstitialAdHouse;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdRequest extends StringRequest {

    public final InterstitialAdHouse house;
    public final int adsId;
    public final String type;

    public InterstitialAdRequest(InterstitialAdHouse interstitialAdHouse, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int adsId, String type) {
        super(method, url, listener, errorListener);
        this.house = interstitialAdHouse;
        this.adsId = adsId;
        this.type = type;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley encodes these parameters as a form body only for POST and PUT requests, so the
        // method passed to the constructor decides whether they are sent.
        Map<String, String> params = new HashMap<>();
        params.put("ads_id", String.valueOf(adsId));
        params.put("type", type);
        params.put("app_package_name", house.getPackageName());
        params.put("ad_type", "3");
        return params;
    }
}
