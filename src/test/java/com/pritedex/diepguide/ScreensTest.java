/*
 * Opens each list screen through MenuTest.open and checks its rows against the resource arrays
 * with assertRows, which also runs the options and banner check with two addresses. Classes rows
 * add levels and a tappable animated header image; Score and Stats share the Game modes layout
 * under their own headers.
 */
package com.pritedex.diepguide;

import static com.pritedex.diepguide.MenuTest.assertOptionsAndBanner;
import static com.pritedex.diepguide.MenuTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The four list screens, each opened from the menu's button, with their options menu and banner.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static String text(View row, int id) {
        // Reads a row's text by view id, whatever view holds it.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Checks every row of the screen's list against the names and descriptions in the resources. */
    private static View[] assertRows(Activity screen, int grid, int names, int descriptions) {
        // Expected values come from the same arrays that GameData loads, so the check follows the
        // resources.
        String[] expectedNames = screen.getResources().getStringArray(names);
        String[] expectedDescriptions = screen.getResources().getStringArray(descriptions);
        GridView gridView = (GridView) screen.findViewById(grid);
        View[] rows = new View[gridView.getAdapter().getCount()];
        assertEquals(expectedNames.length, rows.length);
        for (int i = 0; i < rows.length; i++) {
            // A null convertView makes the adapter build each row afresh.
            rows[i] = gridView.getAdapter().getView(i, null, gridView);
            assertEquals(expectedNames[i], text(rows[i], R.id.item_name));
            assertEquals(expectedDescriptions[i], text(rows[i], R.id.item_desc));
            ImageView icon = (ImageView) rows[i].findViewById(R.id.item_icon);
            // A drawable shows that the icon's resource id was bound.
            assertNotNull(icon.getDrawable());
            // The binder sets the width to cardSize, expected here to be a quarter of the screen
            // width, 270 px on a 1080 px screen.
            assertEquals((int) (0.25 * ApplicationStart.screenWidth), icon.getLayoutParams().width);
        }
        assertOptionsAndBanner(screen, MenuTest.MORE_APPS, MenuTest.SITE);
        return rows;
    }

    @Test
    public void classesListLevelsUnderAnAnimatedIcon() throws Exception {
        Activity screen = open(R.id.btn_menu_classes);
        View[] rows = assertRows(screen, R.id.classes_grid, R.array.classes_names, R.array.classes_descriptions);
        // There are 17 classes; the first, Tank, is level 1, and the last is level 30.
        assertEquals(17, rows.length);
        assertEquals("1", text(rows[0], R.id.item_level));
        assertEquals("Tank", text(rows[0], R.id.item_name));
        assertEquals("30", text(rows[16], R.id.item_level));

        // The start's animation has played out by the time the screen is shown; a tap plays it again.
        ImageView image = (ImageView) screen.findViewById(R.id.classes_image);
        assertNull(image.getAnimation());
        image.performClick();
        // The tap listener has started the animation again.
        assertNotNull(image.getAnimation());
    }

    @Test
    public void gameModesList() throws Exception {
        View[] rows = assertRows(open(R.id.btn_menu_gamemode), R.id.gamemode_grid, R.array.gamemode_names,
                R.array.gamemode_descriptions);
        assertEquals("FFA", text(rows[0], R.id.item_name));
        // Game modes carry no level, and the level text is expected to be empty.
        assertEquals("", text(rows[0], R.id.item_level));
    }

    @Test
    public void scoreAndStatsLists() throws Exception {
        Activity score = open(R.id.btn_menu_score);
        // The header shows the activity's title, here Score.
        assertEquals("Score", text(score.getWindow().getDecorView(), R.id.gamemode_header));
        assertRows(score, R.id.gamemode_grid, R.array.score_names, R.array.score_descriptions);
        Activity stats = open(R.id.btn_menu_stats);
        assertEquals("Stats", text(stats.getWindow().getDecorView(), R.id.gamemode_header));
        // The same layout ids serve Score and Stats.
        assertEquals(8, assertRows(stats, R.id.gamemode_grid, R.array.stats_names, R.array.stats_descriptions).length);
    }
}
