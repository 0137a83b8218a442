/*
 * Builds a rate screen from the extras of the intent that starts it: the theme, background, image,
 * text and button colours, the caller's package, and whether store links go to Amazon. The Rate
 * button and each listed app open a store page through openStore, which reads isAmazon as set in
 * onCreate. Close finishes the activity. The featured apps skip the caller's own package, so the
 * caller never sees itself in the list.
 */
package com.pritedex.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritedex.diepguide.R;

/**
 * Asks the user to rate the app that started it, in the colours and images that app passes, and
 * lists the maker's other featured apps.
 */
public class ActivityRate extends Activity {

    /**
     * Set in onCreate before any listener is attached, so every tap reads the caller's choice; it
     * is false when the extra is absent.
     */
    private boolean isAmazon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String fromPackage = intent.getStringExtra("from_package");
        isAmazon = intent.getBooleanExtra("is_amazon", false);
        // The theme has to be set before super.onCreate and setContentView, or the inflated views
        // keep the default theme; without the extra the light theme is used.
        setTheme(intent.getBooleanExtra("is_light_theme", true)
                ? android.R.style.Theme_DeviceDefault_Light_NoActionBar
                : android.R.style.Theme_DeviceDefault_NoActionBar);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rate);
        int textColor = intent.getIntExtra("rate_text_color", Color.WHITE);
        // An absent background extra gives 0, which leaves the root with no background.
        findViewById(R.id.rate_root).setBackgroundResource(intent.getIntExtra("rate_bg_res_id", 0));
        ((ImageView) findViewById(R.id.rate_image)).setImageResource(intent.getIntExtra("rate_img_res_id", 0));
        ((TextView) findViewById(R.id.rate_text)).setTextColor(textColor);

        View rateButton = findViewById(R.id.rate_btn_rate);
        rateButton.setBackgroundColor(intent.getIntExtra("rate_btn_rate_color", Color.GREEN));
        rateButton.setOnClickListener(v -> openStore(fromPackage));

        View closeButton = findViewById(R.id.rate_btn_close);
        closeButton.setBackgroundColor(intent.getIntExtra("rate_btn_other_color", Color.WHITE));
        closeButton.setOnClickListener(v -> finish());

        // The maker's featured apps, less the one that asks to be rated
        AdInfo[] ads = {
                new MelodyMemoryAd("Melody Memory", 0, false),
                new MemoryAd("Memory", 0, false),
                new MemoryKidsAd("Memory Kids", 0, false),
                new MinecraftSkinsAd("Minecraft Skins", 0, false),
                new RoyaleAnalyzerAd("Royale Analyzer", 0, false),
                new RoyaleGeneratorAd("Royale Generator", 0, false),
        };
        LinearLayout apps = (LinearLayout) findViewById(R.id.rate_apps);
        for (AdInfo ad : ads) {
            // equals with a null fromPackage is false, so with no from_package extra every
            // featured app is listed.
            if (!ad.isFeatured() || ad.packageId.equals(fromPackage)) {
                continue;
            }
            // Inflating against apps without attaching gives the row LinearLayout layout params;
            // addView below attaches it, once per listed app.
            View row = getLayoutInflater().inflate(R.layout.rate_app_item, apps, false);
            ((ImageView) row.findViewById(R.id.rate_app_image)).setImageResource(ad.getImageRes());
            TextView name = (TextView) row.findViewById(R.id.rate_app_name);
            name.setText(ad.name);
            name.setTextColor(textColor);
            TextView description = (TextView) row.findViewById(R.id.rate_app_desc);
            description.setText(ad.getDescription());
            description.setTextColor(textColor);
            // Each pass of the loop has its own ad, so each row opens its own app's page.
            row.setOnClickListener(v -> openStore(ad.packageId));
            apps.addView(row);
        }
    }

    // Google Play's page of the app, or Amazon's when the caller asked for Amazon.
    private void openStore(String packageId) {
        // The package id goes last, so com.pritedex.diepguide becomes the chosen store prefix
        // followed by com.pritedex.diepguide.
        String store = isAmazon
                ? "https://www.amazon.com/gp/mas/dl/android?p="
                : "https://play.google.com/store/apps/details?id=";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(store + packageId)));
    }
}
