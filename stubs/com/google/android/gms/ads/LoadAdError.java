// Stand-in for Google Mobile Ads (AdMob, not served by Maven Central): an ad load error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
