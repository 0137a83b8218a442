/*
 * Defines one featured AdInfo entry, pairing a fixed package-style string with a drawable and a
 * locale-dependent description.
 */
package com.pritedex.ads;

import com.pritedex.diepguide.R;

public final class MinecraftSkinsAd extends AdInfo {

    public MinecraftSkinsAd(String name, int categoryIndex, boolean isTablet) {
        super(name, "com.pritedex.minecraftskins", categoryIndex, isTablet);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.ad_minecraftskins;
    }

    @Override
    public final boolean isFeatured() {
        return true;
    }

    @Override
    public final String getDescription() {
        return isRussianLocale()
                ? "Играете в Майнкрафт? В этом приложении мы собрали огромное количество скинов. Будьте уникальны, скачивайте прямо сейчас!"
                : "Are you Minecraft player? In this app, we have collected huge amount of skins! Be unique, download now!";
    }
}
