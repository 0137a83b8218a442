/*
 * Runs the main menu. onCreate starts a hidden banner and preloads an interstitial, styles four
 * screen-relative menu buttons, and on a fresh start increments a stored launch counter and sends
 * it as an analytics event. A button click picks the target screen into pendingIntent, then either
 * shows the interstitial, if one has loaded, or starts that screen at once. The push library is
 * initialised with this activity as its listener. Back opens a rating screen, configured through
 * intent extras, and finishes this one.
 */
package com.pritedex.diepguide;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pritedex.ads.ActivityRate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.pushwoosh.fragment.PushEventListener;
import com.pushwoosh.fragment.PushFragment;

/**
 * Acts as the click listener for all four menu buttons and as the push event listener.
 */
public class ActivityMain extends FragmentActivity implements View.OnClickListener, PushEventListener {

    /**
     * Counts menu clicks for this instance only; it is neither saved nor restored, so it starts at
     * 0 again whenever the activity is recreated.
     */
    private int clickCount = 0;
    AdView adView;
    /**
     * Holds the screen chosen by the latest click in a field, not a local, so it stays available
     * after the interstitial is shown in its place.
     */
    Intent pendingIntent;
    InterstitialAd interstitialAd;
    private Tracker tracker;

    /**
     * Builds the tracker once, on first use, with verbose logging and advertising id collection;
     * synchronized so two threads cannot each create one.
     */
    synchronized private Tracker getTracker() {
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
            tracker = analytics.newTracker(R.xml.global_tracker);
            tracker.enableAdvertisingIdCollection(true);
        }
        return tracker;
    }

    /**
     * The push callbacks required by PushEventListener are all left empty, so registration results
     * and received messages cause no action here.
     */
    @Override
    public void doOnRegisteredError(String s) {
    }

    @Override
    public void doOnRegistered(String s) {
    }

    @Override
    public void doOnUnregisteredError(String s) {
    }

    @Override
    public void doOnUnregistered(String s) {
    }

    @Override
    public void doOnMessageReceive(String s) {
    }

    /**
     * Sizes each button at 70% of the screen width with a 360:116 aspect. On a 1080 px screen:
     * width 756, height 756 * 116 / 360 = 243 after integer division, margins 10 px above and
     * below. Multiplying before dividing matters, since 756 / 360 * 116 would give only 232.
     */
    private void styleMenuButton(Button button) {
        int margin = (int) (0.01 * ApplicationStart.screenWidth);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        layoutParams.width = (int) (0.7 * ApplicationStart.screenWidth);
        layoutParams.height = layoutParams.width * 116 / 360;
        layoutParams.setMargins(0, margin, 0, margin);

        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ApplicationStart.textSize);
        // Registering the activity itself routes all four buttons through onClick.
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ++clickCount;

        // All four buttons styled in onCreate have a case, so pendingIntent is set before it is
        // used below.
        switch (v.getId()) {
            case R.id.btn_menu_classes:
                pendingIntent = new Intent(this, ActivityClasses.class);
                break;
            case R.id.btn_menu_score:
                pendingIntent = new Intent(this, ActivityScore.class);
                break;
            case R.id.btn_menu_gamemode:
                pendingIntent = new Intent(this, ActivityGamemode.class);
                break;
            case R.id.btn_menu_stats:
                pendingIntent = new Intent(this, ActivityStats.class);
                break;
        }

        // Show the interstitial if ready, otherwise open the chosen screen directly
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(pendingIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Sets up push handling with this activity, which implements PushEventListener, before any
        // view work.
        PushFragment.init(this);

        // Banner
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new MainAdListener(this));
        // Kept INVISIBLE until MainAdListener shows it on load, so the banner holds its space.
        adView.setVisibility(View.INVISIBLE);

        // Interstitial
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        // The same request object built for the banner is reused here.
        interstitialAd.loadAd(adRequest);

        // Header
        ActionBar actionBar = getActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorHeader)));
        // Status bar colouring needs API 21, and the window must draw bar backgrounds without
        // translucency for the colour to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorHeaderUp));
        }

        // Main buttons
        styleMenuButton((Button) findViewById(R.id.btn_menu_stats));
        styleMenuButton((Button) findViewById(R.id.btn_menu_classes));
        styleMenuButton((Button) findViewById(R.id.btn_menu_score));
        styleMenuButton((Button) findViewById(R.id.btn_menu_gamemode));



        // Tracker
        if (savedInstanceState == null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            // The stored count defaults to 0, so the first launch writes and sends 1; with 4
            // stored, 5 is written and sent as both the label "5" and the value 5.
            long counter = sharedPreferences.getLong("START_COUNTER", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("START_COUNTER", ++counter);
            // commit writes synchronously, so the new count is stored before the event is sent.
            editor.commit();
            getTracker().send(new HitBuilders.EventBuilder()
                    .setCategory("START")
                    .setAction("COUNT")
                    .setLabel(String.valueOf(counter))
                    .setValue(counter)
                    .build());
        }

        GameData.onActivityCreated(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // True lets the inflated menu appear in the action bar.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is intercepted to open the rating screen, styled via extras with a dark
            // background, the launcher icon, white text and a green rate button; this activity
            // then finishes instead of going back.
            case KeyEvent.KEYCODE_BACK:
            {
                Intent rate_intent = new Intent(ActivityMain.this, ActivityRate.class);
                rate_intent.putExtra("from_package", getPackageName());
                rate_intent.putExtra("is_amazon", false);
                rate_intent.putExtra("is_light_theme", true);
                rate_intent.putExtra("rate_bg_res_id", R.drawable.ad_dark_bg);
                rate_intent.putExtra("rate_img_res_id", R.drawable.ic_launcher_192);
                rate_intent.putExtra("rate_text_color", getResources().getColor(android.R.color.white));
                rate_intent.putExtra("rate_btn_rate_color", getResources().getColor(R.color.green));
                rate_intent.putExtra("rate_btn_other_color", getResources().getColor(android.R.color.white));
                startActivity(rate_intent);
                // Finishing here keeps the main menu out of the back stack behind the rating
                // screen.
                finish();
                return true;
            }

            default:
                // Every key except back keeps its default behaviour.
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_more_apps:
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                startActivity(intent);
                break;
            }
            case R.id.menu_visit_site:
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://studio.example"));
                startActivity(intent);
                break;
            }
            case R.id.menu_visit_instagram:
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.instagram.com/example_studio"));
                startActivity(intent);
                break;
            }
        }

        // Every selection is treated as handled, including ids with no case.
        return true;
    }
}
