/*
 * Defines one featured AdInfo entry with a fixed package-style string, its drawable and a Russian
 * or English description.
 */
package com.pritedex.ads;

import com.pritedex.diepguide.R;

public final class MemoryKidsAd extends AdInfo {

    /**
     * Only the package-style string is fixed here; name, category index and tablet flag go to
     * AdInfo exactly as the caller passes them.
     */
    public MemoryKidsAd(String name, int categoryIndex, boolean isTablet) {
        super(name, "com.pritedex.memory.kids", categoryIndex, isTablet);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.ad_memory_kids;
    }

    @Override
    public final boolean isFeatured() {
        return true;
    }

    @Override
    public final String getDescription() {
        return isRussianLocale()
                ? "Веселая тренировка памяти для маленьких гениев - это  красочная игра Найди пару. Попробуйте!"
                : "Funny game that develops memory of your little genius! Try it!";
    }
}
