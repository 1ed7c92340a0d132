/*
 * Volley listener that hands each raw response string unchanged to its owner's handleResponse
 * method.
 */
package app.api.callback;

import com.android.volley.Response;

public class InterstitialResponseForwarder implements Response.Listener<String> {

    public final AdHelper owner;

    public InterstitialResponseForwarder(AdHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        owner.handleResponse(response);
    }
}
