package app.api.callback;

import a.c.b.p;
import a.c.b.t;

import app.util.TextBuilder;

import com.calratia.information.activity.InterstitialAdHouse;

/**
 * Error callback for interstitial requests; the constructor argument is not kept.
 */
public class InterstitialErrorListener implements p.a_2 {

    public InterstitialErrorListener(InterstitialAdHouse interstitialAdHouse) {
    }

    @Override
    public void a(t error) {
        TextBuilder.of("Error While getting Interstitial Response: ").append(error.toString());
    }
}
