/*
 * Passes the Classes screen's cardSize and cardSpacing to the package-private constructor, because
 * the public one takes only an ActivityGamemode.
 */
package com.pritedex.diepguide;

/**
 * Binds the Classes rows as the Game modes rows are bound, at the Classes screen's card sizes.
 */
public class ClassesViewBinder extends GamemodeViewBinder {

    public ClassesViewBinder(ActivityClasses activity) {
        super(activity.cardSize, activity.cardSpacing);
    }
}
