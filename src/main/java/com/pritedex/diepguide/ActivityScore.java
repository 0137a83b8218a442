/*
 * Reuses ActivityGamemode's screen with GameData.score as its items, then sets its header.
 */
package com.pritedex.diepguide;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Lists GameData.score as the Game modes screen lists its modes, under this activity's title.
 */
public class ActivityScore extends ActivityGamemode {

    @Override
    GameItem[] getItems() {
        return GameData.score;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The header is looked up only after super.onCreate, which must have set the layout for
        // findViewById to find it.
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.gamemode_header)).setText(getTitle());
    }
}
