/*
 * Behaves as MainAdListener; only its constructor is typed to the Classes screen.
 */
package com.pritedex.diepguide;

/**
 * Shows the Classes screen's banner once it has loaded.
 */
public class ClassesAdListener extends MainAdListener {

    public ClassesAdListener(ActivityClasses activity) {
        super(activity);
    }
}
