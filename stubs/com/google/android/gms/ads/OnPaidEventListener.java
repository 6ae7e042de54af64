// Stand-in for Google Mobile Ads (AdMob, not served by Maven Central): the paid event listener.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
