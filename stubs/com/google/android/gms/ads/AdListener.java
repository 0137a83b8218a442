// Stand-in for Google Mobile Ads' AdListener: the callbacks that the app's listeners override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
