package app.api.callback;

import a.c.b.p;

/**
 * Passes each response string straight to the owner's handleResponse.
 */
public class InterstitialResponseForwarder implements p.b_2<String> {

    public final AdHelper owner;

    public InterstitialResponseForwarder(AdHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        owner.handleResponse(response);
    }
}
