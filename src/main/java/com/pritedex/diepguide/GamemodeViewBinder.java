/*
 * Binds SimpleAdapter rows. For the item_icon view it sizes the icon to a cardSize square with
 * cardSpacing on every side and sets its drawable; any other view is left to the adapter.
 */
package com.pritedex.diepguide;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

/**
 * Binds a row's icon as a square of cardSize with cardSpacing around it; every other value binds
 * by default.
 */
public class GamemodeViewBinder implements SimpleAdapter.ViewBinder {

    private final int cardSize;
    private final int cardSpacing;

    public GamemodeViewBinder(ActivityGamemode activity) {
        this(activity.cardSize, activity.cardSpacing);
    }

    GamemodeViewBinder(int cardSize, int cardSpacing) {
        this.cardSize = cardSize;
        this.cardSpacing = cardSpacing;
    }

    @Override
    public boolean setViewValue(View view, Object data, String textRepresentation) {
        // Returning false makes SimpleAdapter bind this view itself, as it does the name and
        // description texts.
        if (view.getId() != R.id.item_icon) {
            return false;
        }

        // The cast needs the icon's parent to be a LinearLayout, and data must be an Integer
        // resource id for the cast below.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = cardSize;
        layoutParams.height = cardSize;
        layoutParams.setMargins(cardSpacing, cardSpacing, cardSpacing, cardSpacing);
        ((ImageView) view).setImageResource((Integer) data);
        return true;
    }
}
