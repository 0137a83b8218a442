/*
 * When the menu's interstitial closes, starts pendingIntent, which the menu must set before
 * showing the ad. It then requests another ad, so a later click can show one.
 */
package com.pritedex.diepguide;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;

/**
 * When the menu's interstitial closes, opens the screen that was chosen and loads the next one.
 */
public class InterstitialAdListener extends AdListener {

    private final ActivityMain activity;

    public InterstitialAdListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(activity.pendingIntent);
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
