/*
 * Holds the guide's four lists in static fields that all screens share. They are filled from
 * parallel resource arrays on the first call of onActivityCreated. Each list is built by load,
 * which pairs the i-th name, description, icon and level; only classes have levels.
 */
package com.pritedex.diepguide;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;

/**
 * The guide's content, read once from the app's resources (res/values/game_data.xml).
 */
public class GameData {

    static GameItem[] classes;
    static GameItem[] gameModes;
    static GameItem[] score;
    static GameItem[] stats;

    /**
     * Called last in every screen's onCreate; the menu's call fills the lists that the other
     * screens read.
     */
    static void onActivityCreated(Activity activity) {
        // Only classes is checked, so all four lists load together on the first call and later
        // calls return at once.
        if (classes != null) {
            return;
        }

        Resources resources = activity.getResources();
        classes = load(resources, R.array.classes_names, R.array.classes_descriptions, R.array.classes_icons,
                resources.getIntArray(R.array.classes_levels));
        gameModes = load(resources, R.array.gamemode_names, R.array.gamemode_descriptions, R.array.gamemode_icons,
                null);
        score = load(resources, R.array.score_names, R.array.score_descriptions, R.array.score_icons, null);
        stats = load(resources, R.array.stats_names, R.array.stats_descriptions, R.array.stats_icons, null);
    }

    // Entries without levels get level 0.
    private static GameItem[] load(Resources resources, int namesId, int descriptionsId, int iconsId, int[] levels) {
        String[] names = resources.getStringArray(namesId);
        String[] descriptions = resources.getStringArray(descriptionsId);
        TypedArray icons = resources.obtainTypedArray(iconsId);

        // The names array sets the count; descriptions and levels must be at least as long, or
        // indexing them throws.
        GameItem[] items = new GameItem[names.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = new GameItem(levels == null ? 0 : levels[i], names[i], icons.getResourceId(i, 0),
                    descriptions[i]);
        }
        // Every id is read before recycle, since a recycled TypedArray must not be used again.
        icons.recycle();
        return items;
    }
}
