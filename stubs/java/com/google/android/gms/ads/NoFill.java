/* Stand-in for the Google Mobile Ads SDK (not served here): it loads no ad and reports no fill. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Answers a request later on the main thread, as the SDK does, always with "no fill". */
final class NoFill {
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static void report(AdListener listener) {
        if (listener != null) listener.onAdFailedToLoad(new LoadAdError());
    }
}
