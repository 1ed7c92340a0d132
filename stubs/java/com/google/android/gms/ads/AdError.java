/* Stand-in for the Google Mobile Ads SDK (not served here): it loads no ad and reports no fill. */
package com.google.android.gms.ads;

public class AdError {
    /**
     * Always 3 and "No fill." here; the SDK's AdError reports each failure's own values.
     */
    public int getCode() {
        return 3;
    }

    public String getMessage() {
        return "No fill.";
    }
}
