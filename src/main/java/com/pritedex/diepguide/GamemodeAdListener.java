/*
 * Behaves as MainAdListener; its constructor takes ActivityGamemode, which ActivityScore and
 * ActivityStats extend.
 */
package com.pritedex.diepguide;

/**
 * Shows the Game modes screen's banner (and its Score and Stats screens') once it has loaded.
 */
public class GamemodeAdListener extends MainAdListener {

    public GamemodeAdListener(ActivityGamemode activity) {
        super(activity);
    }
}
