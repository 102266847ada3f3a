// Stand-in for the Mobile Ads AdRequest and its Builder: carries nothing, since no ad ever loads.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
