// Stand-in for the ad SDK's InterstitialAd, which no registry reached here serves: the about
// screens only declare a field of this type.
package com.google.android.gms.ads;

public class InterstitialAd {
}
