// Stand-in for the ads SDK's ad request (AdRequest) and its builder; the ads SDK is not served.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
