/*
 * Supplies AdInfo with one promoted app entry: a fixed package-style string plus the caller's
 * name, category index and tablet flag, together with its drawable, a featured flag and a
 * bilingual description.
 */
package com.pritedex.ads;

import com.pritedex.diepguide.R;

public final class MelodyMemoryAd extends AdInfo {

    public MelodyMemoryAd(String name, int categoryIndex, boolean isTablet) {
        super(name, "com.pritedex.memory.kids.melody", categoryIndex, isTablet);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.ad_melody_memory;
    }

    @Override
    public final boolean isFeatured() {
        return true;
    }

    @Override
    public final String getDescription() {
        // Picks the Russian sentence when isRussianLocale() returns true and the English sentence
        // in every other case.
        return isRussianLocale()
                ? "Новая уникальная игра! Найди пару одинаковых звуков. Понравится как взрослым так и детям, попробуйте!"
                : "New unique game! Find a pair of identical sounds. This game for adults and children, try it!";
    }
}
