/*
 * Defines one featured AdInfo entry for a deck-analysis app: a fixed package-style string, its
 * drawable, and description text chosen by locale.
 */
package com.pritedex.ads;

import com.pritedex.diepguide.R;

public final class RoyaleAnalyzerAd extends AdInfo {

    public RoyaleAnalyzerAd(String name, int categoryIndex, boolean isTablet) {
        super(name, "com.pritedex.guide.royale.builder", categoryIndex, isTablet);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.ad_royale_analyzer;
    }

    @Override
    public final boolean isFeatured() {
        return true;
    }

    @Override
    public final String getDescription() {
        return isRussianLocale()
                ? "Играете в Clash Royale? Это приложение позволит проанализировать Ваши игровые колоды, сконструировать новые хорошо сбалансированные на основе конкретно Ваших карт!"
                : "Are you Clash Royale player? This application allows you to analyze your game deck, construct new well-balanced game decks on the basis of your specific cards! Try it!";
    }
}
