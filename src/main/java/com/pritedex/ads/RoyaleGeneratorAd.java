/*
 * Defines one featured AdInfo entry for a deck-generator app, giving a fixed package-style string,
 * a drawable and a description in Russian or English.
 */
package com.pritedex.ads;

import com.pritedex.diepguide.R;

public final class RoyaleGeneratorAd extends AdInfo {

    /**
     * Every instance shares the same package-style string; only name, category index and tablet
     * flag vary per caller.
     */
    public RoyaleGeneratorAd(String name, int categoryIndex, boolean isTablet) {
        super(name, "com.pritedex.guide.royale.generator", categoryIndex, isTablet);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.ad_royale_generator;
    }

    @Override
    public final boolean isFeatured() {
        return true;
    }

    @Override
    public final String getDescription() {
        return isRussianLocale()
                ? "Играете в Clash Royale? Это приложение позволит сгенерировать игровые колоды на основе имеющихся у Вас карт с учётом их уровня, попробуйте!"
                : "Are you Clash Royale player? This application will allow to generate game deck based on your existing cards, taking into account their level, try it!";
    }
}
