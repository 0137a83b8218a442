/*
 * Holds one app's display name, package id, category index and tablet flag, fixed at construction.
 * Subclasses supply the icon, whether the app is featured and its description, and isRussianLocale
 * lets them choose the description by language.
 */
package com.pritedex.ads;

import java.util.Locale;

/**
 * One of the maker's apps, as the rate screen lists it.
 */
public abstract class AdInfo {

    final String name;
    final String packageId;
    final int categoryIndex;
    final boolean isTablet;

    public AdInfo(String name, String packageId, int categoryIndex, boolean isTablet) {
        this.name = name;
        this.packageId = packageId;
        this.categoryIndex = categoryIndex;
        this.isTablet = isTablet;
    }

    public abstract int getImageRes();

    public abstract boolean isFeatured();

    public abstract String getDescription();

    /**
     * True when the device's language is Russian.
     */
    protected boolean isRussianLocale() {
        return "ru".equals(Locale.getDefault().getLanguage());
    }
}
