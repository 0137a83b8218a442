/*
 * An immutable guide entry: its level (0 where its list has none), name, icon as a drawable
 * resource id read by GameData, and description.
 */
package com.pritedex.diepguide;

/**
 * One entry of the guide: a class, a game mode, a score or a stat.
 */
public class GameItem {

    final int level;
    final String name;
    final int icon;
    final String description;

    GameItem(int level, String name, int icon, String description) {
        this.level = level;
        this.name = name;
        this.icon = icon;
        this.description = description;
    }
}
