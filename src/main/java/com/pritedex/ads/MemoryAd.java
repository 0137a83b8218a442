/*
 * Defines one featured AdInfo entry with its own package-style string, drawable and a description
 * in Russian or English.
 */
package com.pritedex.ads;

import com.pritedex.diepguide.R;

public final class MemoryAd extends AdInfo {

    public MemoryAd(String name, int categoryIndex, boolean isTablet) {
        super(name, "com.pritedex.memory", categoryIndex, isTablet);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.ad_memory;
    }

    @Override
    public final boolean isFeatured() {
        // Returns true unconditionally, so the entry reports itself featured whatever name or
        // category index it was built with.
        return true;
    }

    @Override
    public final String getDescription() {
        return isRussianLocale()
                ? "Тренируйте свою память с удовольствием! Это очень увлекательно, попробуйте!"
                : "The game develops your memory with pleasure! Try it!";
    }
}
