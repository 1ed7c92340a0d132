package app.api.callback;

import a.c.b.p;

import com.calratia.information.activity.InterstitialAdHouse;

/**
 * Accepts the response string and does nothing with it; the constructor argument is not kept.
 */
public class InterstitialResponseListener implements p.b_2<String> {

    public InterstitialResponseListener(InterstitialAdHouse interstitialAdHouse) {
    }

    @Override
    public void onResponse(String response) {
    }
}
