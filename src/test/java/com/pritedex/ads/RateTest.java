/*
 * Tests the rate screen with the very intent the menu starts on Back, obtained through
 * backFromMenu, so the extras are the app's own. Each test opens ActivityRate with Robolectric,
 * taps views, and reads the store address from the next started intent.
 */
package com.pritedex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritedex.diepguide.ActivityMain;
import com.pritedex.diepguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rate screen, reached by Back on the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class RateTest {

    /**
     * The Play prefix that openStore uses when is_amazon is false.
     */
    private static final String PLAY = "https://play.google.com/store/apps/details?id=";

    private static ActivityRate open(Intent intent) {
        // setup runs the activity through create, start and resume, so its views exist.
        return Robolectric.buildActivity(ActivityRate.class, intent).setup().get();
    }

    private static Intent backFromMenu() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back on the menu starts ActivityRate, and that intent is returned for reuse.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String clicked(ActivityRate rate, View view) {
        view.performClick();
        // Each call takes the next started intent off the queue; if the click started nothing, the
        // intent is null and this throws.
        return shadowOf(rate).getNextStartedActivity().getDataString();
    }

    private static String text(ViewGroup row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rateOpensTheAppsStorePageAndCloseCloses() {
        Intent intent = backFromMenu();
        ActivityRate rate = open(intent);
        View rateButton = rate.findViewById(R.id.rate_btn_rate);
        // The background is a ColorDrawable because setBackgroundColor was called; its colour
        // comes from the menu's extra.
        assertEquals(rate.getResources().getColor(R.color.green),
                ((ColorDrawable) rateButton.getBackground()).getColor());
        assertEquals(PLAY + "com.pritedex.diepguide", clicked(rate, rateButton));
        rate.findViewById(R.id.rate_btn_close).performClick();
        assertTrue(rate.isFinishing());

        // The same intent, now asking for Amazon, opens a new screen whose Rate button uses the
        // Amazon prefix with the same package.
        intent.putExtra("is_amazon", true);
        rate = open(intent);
        assertEquals("https://www.amazon.com/gp/mas/dl/android?p=com.pritedex.diepguide",
                clicked(rate, rate.findViewById(R.id.rate_btn_rate)));
    }

    @Test
    public void otherAppsAreListedLessTheOneRated() {
        // Memory is skipped, so five of the six apps remain: Melody Memory at index 0 and Memory
        // Kids at index 1.
        ActivityRate rate = open(backFromMenu().putExtra("from_package", "com.pritedex.memory"));
        ViewGroup apps = (ViewGroup) rate.findViewById(R.id.rate_apps);
        assertEquals(5, apps.getChildCount());
        ViewGroup row = (ViewGroup) apps.getChildAt(1);
        assertEquals("Memory Kids", text(row, R.id.rate_app_name));
        assertEquals("Funny game that develops memory of your little genius! Try it!", text(row, R.id.rate_app_desc));
        assertEquals(PLAY + "com.pritedex.memory.kids", clicked(rate, row));
    }

    @Test
    @Config(qualifiers = "ru")
    public void descriptionsAreRussianOnARussianDevice() {
        ActivityRate rate = open(backFromMenu());
        ViewGroup apps = (ViewGroup) rate.findViewById(R.id.rate_apps);
        // The caller's package is not in the list, so all six apps show; row 1 is Memory,
        // described in Russian.
        assertEquals(6, apps.getChildCount());
        assertEquals("Тренируйте свою память с удовольствием! Это очень увлекательно, попробуйте!",
                text((ViewGroup) apps.getChildAt(1), R.id.rate_app_desc));
    }
}
