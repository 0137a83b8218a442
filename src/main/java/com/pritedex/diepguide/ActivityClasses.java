/*
 * Shows the class list screen. onCreate loads a banner that stays hidden until its listener
 * reacts, colours the action bar and status bar, animates and sizes the header icon, then turns
 * each GameData.classes entry into a key/value map. A SimpleAdapter maps the level, name, icon and
 * description keys onto view ids in classes_item, and ClassesViewBinder gets first say on each
 * bound view. Sizes come from ApplicationStart.screenWidth and ApplicationStart.textSize, which
 * must already be set when onCreate runs. GameData.onActivityCreated is called last, once the grid
 * has its adapter. The menu opens outside pages through ACTION_VIEW intents.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Single-column list screen; every size is a fraction of the screen width, so the layout scales
 * with the device.
 */
public class ActivityClasses extends FragmentActivity {

    /**
     * Package-visible so the listener, which is given this activity, can reach the banner.
     */
    AdView adView;
    /**
     * A quarter of the screen width; on a 1080 px wide screen that is 270 px.
     */
    int cardSize;
    /**
     * Two percent of the screen width; on a 1080 px wide screen, 1080 * 0.02 = 21.6 is cut to 21
     * px.
     */
    int cardSpacing;
    private SimpleAdapter adapter;
    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_classes);

        // Banner
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requested at once but kept INVISIBLE until ClassesAdListener shows it on load, so the
        // banner holds its layout space.
        adView.loadAd(adRequest);
        adView.setAdListener(new ClassesAdListener(this));
        // Unlike GONE, INVISIBLE keeps the banner's measured space, so the grid does not shift
        // when the ad appears.
        adView.setVisibility(View.INVISIBLE);

        // Header
        ActionBar actionBar = getActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorHeader)));
        // setStatusBarColor exists only from API 21, and it only takes effect when the window
        // draws the system bar backgrounds and the status bar is not translucent, hence the flag
        // changes first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorHeaderUp));
        }

        // Header text size
        TextView textView_header = (TextView) findViewById(R.id.classes_header);
        // COMPLEX_UNIT_PX makes the value raw pixels, so it is not scaled again by the user's font
        // setting.
        textView_header.setTextSize(TypedValue.COMPLEX_UNIT_PX, ApplicationStart.textSize);

        // Header icon
        ImageView classesImage = (ImageView) findViewById(R.id.classes_image);
        Animation animationTankCards = AnimationUtils.loadAnimation(this, R.anim.hit_cards);
        // Resetting the animation and clearing any running one makes it start from its first frame
        // each time the screen is created.
        animationTankCards.reset();
        classesImage.clearAnimation();
        classesImage.startAnimation(animationTankCards);
        // The cast holds only while the icon's parent is a LinearLayout; its params are edited in
        // place to form a square.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) classesImage.getLayoutParams();
        // One fifth of the width on both sides, for example 1080 px gives a 216 x 216 px icon.
        layoutParams.width  = (int) (0.2 * ApplicationStart.screenWidth);
        layoutParams.height = (int) (0.2 * ApplicationStart.screenWidth);
        classesImage.setOnClickListener(new ClassesImageClickListener(this));

        // Grid item sizes
        cardSize    = (int) (0.25 * ApplicationStart.screenWidth);
        cardSpacing = (int) (0.02 * ApplicationStart.screenWidth);


        // Create grid
        gridView = (GridView) findViewById(R.id.classes_grid);
        // One column as wide as the screen, with no stretching, makes the grid behave as a
        // vertical list of full-width rows.
        gridView.setNumColumns(1);
        gridView.setColumnWidth(ApplicationStart.screenWidth);
        gridView.setStretchMode(GridView.NO_STRETCH);

        // Prepare
        ArrayList<Map<String, Object>> data = new ArrayList<>();
        Map<String, Object> map;
        GameItem item;
        // One map per class, in array order, so the row order matches GameData.classes; the keys
        // must match the from array below.
        for (int i = 0; i < GameData.classes.length; i++) {
            item = GameData.classes[i];
            map = new HashMap<>();
            map.put("ATTRIBUTE_LEVEL", item.level);
            map.put("ATTRIBUTE_NAME", item.name);
            map.put("ATTRIBUTE_ICON", item.icon);
            map.put("ATTRIBUTE_DESC", item.description);
            data.add(map);

        }

        // Adapt
        String[] from = {"ATTRIBUTE_LEVEL", "ATTRIBUTE_NAME", "ATTRIBUTE_ICON", "ATTRIBUTE_DESC"};
        // from and to are parallel: the key at index i is bound to the view id at the same index.
        int[] to = {R.id.item_level, R.id.item_name, R.id.item_icon, R.id.item_desc};
        adapter = new SimpleAdapter(this, data, R.layout.classes_item, from, to);
        // SimpleAdapter offers each view to the binder first and falls back to its default binding
        // only when the binder returns false.
        adapter.setViewBinder(new ClassesViewBinder(this));


        // And now I can show it!
        gridView.setAdapter(adapter);

        GameData.onActivityCreated(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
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

        // True is returned for every item, including unknown ones, so the selection is never
        // passed on to the superclass.
        return true;
    }
}
