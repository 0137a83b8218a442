/*
 * Restarts the hit_cards animation on whichever view it is set on, loading it with the activity as
 * context.
 */
package com.pritedex.diepguide;

import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Plays the Classes header icon's animation again when it is tapped.
 */
public class ClassesImageClickListener implements View.OnClickListener {

    private final ActivityClasses activity;

    public ClassesImageClickListener(ActivityClasses activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Cancelling first makes a tap during a running animation start the new one from its
        // beginning.
        v.clearAnimation();
        v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.hit_cards));
    }
}
