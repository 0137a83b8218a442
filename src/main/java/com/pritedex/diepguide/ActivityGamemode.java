/*
 * Shows the game mode list screen, laid out like the class list but without a level column.
 * onCreate loads a banner kept hidden until GamemodeAdListener reacts, colours the bars, sizes the
 * header text, then builds one map of name, icon and description per entry from getItems(). The
 * maps feed a SimpleAdapter over the classes_item row layout, with GamemodeViewBinder consulted
 * before default binding. Screen-relative sizes depend on ApplicationStart being set up first, and
 * GameData.onActivityCreated runs only after the adapter is attached. The options menu opens
 * external pages via ACTION_VIEW intents.
 */
package com.pritedex.diepguide;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One-column list of GameItem rows; overriding getItems changes which entries are listed while the
 * layout code stays shared.
 */
public class ActivityGamemode extends FragmentActivity {

    /**
     * Package-visible so GamemodeAdListener, which receives this activity, can reach the banner.
     */
    AdView adView;
    /**
     * A quarter of screen width, e.g. 270 px when the screen is 1080 px wide.
     */
    int cardSize;
    /**
     * Two percent of screen width, truncated to an int, e.g. 21 px on a 1080 px wide screen.
     */
    int cardSpacing;
    private SimpleAdapter adapter;
    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gamemode);

        // Banner
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new GamemodeAdListener(this));
        // Kept INVISIBLE until GamemodeAdListener shows it on load, so the banner keeps its space.
        adView.setVisibility(View.INVISIBLE);

        // Header
        ActionBar actionBar = getActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorHeader)));
        // The status bar colour API needs API 21; adding the background-drawing flag and clearing
        // translucency are what let the colour show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorHeaderUp));
        }

        // Header text size
        TextView textView_header = (TextView) findViewById(R.id.gamemode_header);
        // Size is given in raw pixels, so ApplicationStart.textSize is used as is with no
        // scaled-pixel conversion.
        textView_header.setTextSize(TypedValue.COMPLEX_UNIT_PX, ApplicationStart.textSize);

        // Grid item sizes
        cardSize    = (int) (0.25 * ApplicationStart.screenWidth);
        cardSpacing = (int) (0.02 * ApplicationStart.screenWidth);


        // Create grid
        gridView = (GridView) findViewById(R.id.gamemode_grid);
        // A single full-width column without stretching gives one row per entry across the whole
        // screen.
        gridView.setNumColumns(1);
        gridView.setColumnWidth(ApplicationStart.screenWidth);
        gridView.setStretchMode(GridView.NO_STRETCH);

        // Prepare
        ArrayList<Map<String, Object>> data = new ArrayList<>();
        Map<String, Object> map;
        GameItem item;
        // getItems() is read on every pass, so a subclass returning a different array changes the
        // row count and contents together.
        for (int i = 0; i < getItems().length; i++) {
            item = getItems()[i];
            // No ATTRIBUTE_LEVEL key is stored, so the level view in classes_item is left to its
            // layout default and to the binder.
            map = new HashMap<>();
            map.put("ATTRIBUTE_NAME", item.name);
            map.put("ATTRIBUTE_ICON", item.icon);
            map.put("ATTRIBUTE_DESC", item.description);
            data.add(map);

        }

        // Adapt
        String[] from = {"ATTRIBUTE_NAME", "ATTRIBUTE_ICON", "ATTRIBUTE_DESC"};
        int[] to = {R.id.item_name, R.id.item_icon, R.id.item_desc};
        adapter = new SimpleAdapter(this, data, R.layout.classes_item, from, to);
        // The binder decides each view first; SimpleAdapter binds by default only when it returns
        // false.
        adapter.setViewBinder(new GamemodeViewBinder(this));


        // And now I can show it!
        gridView.setAdapter(adapter);

        GameData.onActivityCreated(this);
    }

    /**
     * The entries listed; ActivityScore and ActivityStats list theirs on this screen.
     */
    GameItem[] getItems() {
        return GameData.gameModes;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // True lets the inflated menu be shown.
        return true;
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
        }

        // Every selection, matched or not, is reported as handled, so the superclass never sees
        // it.
        return true;
    }
}
