/*
 * Makes the activity's adView visible once the banner loads; the layout must hold a view with id
 * adView, or findViewById gives null and the call throws.
 */
package com.pritedex.diepguide;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows a screen's banner (its adView) once the ad has loaded.
 */
public class MainAdListener extends AdListener {

    private final Activity activity;

    public MainAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.findViewById(R.id.adView).setVisibility(View.VISIBLE);
    }
}
