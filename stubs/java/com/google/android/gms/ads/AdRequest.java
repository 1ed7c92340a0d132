/* Stand-in for the Google Mobile Ads SDK (not served here): it loads no ad and reports no fill. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * The id is dropped; the SDK's builder records it as a test device.
         */
        public Builder addTestDevice(String id) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
