/*
 * Same as ActivityScore, header included, but with GameData.stats as its items.
 */
package com.pritedex.diepguide;

/**
 * Lists GameData.stats as ActivityScore lists the score.
 */
public class ActivityStats extends ActivityScore {

    @Override
    GameItem[] getItems() {
        return GameData.stats;
    }
}
