// Stand-in for Google Mobile Ads (AdMob, not served by Maven Central): an interstitial ad.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
