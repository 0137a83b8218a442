/*
 * Tests ActivityMain with Robolectric and provides helpers to ScreensTest: open reaches a screen
 * through the menu's button, and assertOptionsAndBanner checks the options menu addresses and the
 * banner. The stub ad loads are posted on the main looper, so idle must run before a banner shows
 * or an interstitial reports loaded.
 */
package com.pritedex.diepguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

/**
 * The main menu: start, its buttons, options menu, banner and Back.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    static final String MORE_APPS = "http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
    static final String SITE = "http://studio.example";
    /**
     * Menu buttons in the order of the screens they open, matched by index in the tests below.
     */
    static final int[] BUTTONS = {R.id.btn_menu_classes, R.id.btn_menu_gamemode, R.id.btn_menu_score, R.id.btn_menu_stats};

    static void idle() {
        // Runs every task posted to the main looper, such as the stub ad loads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens a screen as a user does: the menu's button, then the screen that it starts. */
    static Activity open(int button) throws ClassNotFoundException {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.findViewById(button).performClick();
        Intent intent = started(main);
        // The screen's class is loaded by the name in the started intent, so open works for any
        // button.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    /** Each item of the options menu opens its address, and the banner shows once loaded. */
    static void assertOptionsAndBanner(Activity activity, String... addresses) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < addresses.length; i++) {
            // Items are selected by position, so the addresses must follow the menu's order, and
            // each selection must start one intent.
            activity.onOptionsItemSelected(menu.getItem(i));
            assertEquals(addresses[i], started(activity).getDataString());
        }
        // The banner's load is posted, so the banner shows only after idle.
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void eachFreshStartCountsAndShowsFourSizedButtons() {
        ActivityController<ActivityMain> first = Robolectric.buildActivity(ActivityMain.class).setup();
        ActivityMain main = first.get();
        String[] labels = {"Classes", "Game modes", "Score", "Stats"};
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = (Button) main.findViewById(BUTTONS[i]);
            assertEquals(labels[i], button.getText().toString());
            // Buttons are 70% of the screen width, which is 756 px on a 1080 px screen.
            assertEquals((int) (0.7 * ApplicationStart.screenWidth), button.getLayoutParams().width);
        }
        assertEquals(main.getResources().getColor(R.color.colorHeaderUp), main.getWindow().getStatusBarColor());

        // recreate passes saved state, and by this test's expectation only fresh starts count: the
        // first build and the new one give a counter of 2 and two Tracker hits, the second
        // labelled 2.
        first.recreate();
        Robolectric.buildActivity(ActivityMain.class).setup();
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(main).getLong("START_COUNTER", 0));
        assertEquals(2, ShadowLog.getLogsForTag("Tracker").size());
        String hit = ShadowLog.getLogsForTag("Tracker").get(1).msg;
        assertTrue(hit, hit.contains("category=START") && hit.contains("action=COUNT") && hit.contains("label=2"));
    }

    @Test
    public void buttonsOpenScreensAtOnceOrAfterTheInterstitial() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        Class<?>[] screens = {ActivityClasses.class, ActivityGamemode.class, ActivityScore.class, ActivityStats.class};
        // The first click shows the loaded interstitial and opens its screen once it closes; the
        // others open theirs at once while the next interstitial loads.
        assertTrue(main.interstitialAd.isLoaded());
        for (int i = 0; i < BUTTONS.length; i++) {
            main.findViewById(BUTTONS[i]).performClick();
            // Every click leaves the interstitial unloaded: the first because show consumed it,
            // the rest because the reload posted on close has not run yet.
            assertFalse(main.interstitialAd.isLoaded());
            // started pops intents in order, so the i-th popped intent belongs to the i-th click.
            assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
        }
        // Running the posted reload makes the interstitial loaded again.
        idle();
        assertTrue(main.interstitialAd.isLoaded());
    }

    @Test
    public void optionsMenuAndBanner() {
        // The menu has a third item beyond the two that the list screens have.
        assertOptionsAndBanner(Robolectric.buildActivity(ActivityMain.class).setup().get(), MORE_APPS, SITE,
                "https://www.instagram.com/example_studio");
    }

    @Test
    public void backOpensTheRateScreenAndCloses() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // A single key-down is enough for the menu to start the rate screen and finish.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent rate = started(main);
        assertEquals("com.pritedex.ads.ActivityRate", rate.getComponent().getClassName());
        assertEquals("com.pritedex.diepguide", rate.getStringExtra("from_package"));
        // The menu passes its dark background to the rate screen.
        assertEquals(R.drawable.ad_dark_bg, rate.getIntExtra("rate_bg_res_id", 0));
        assertTrue(main.isFinishing());
    }
}
