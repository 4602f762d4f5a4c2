// Stand-in for the ad SDK's AdRequest, which no registry reached here serves: it only lets the
// about screens build a request. No ad service stands behind it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
