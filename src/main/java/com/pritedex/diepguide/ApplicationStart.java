/*
 * Saves the display width, and a text size derived from it, in static fields when the Application
 * is created, before any activity of the process starts.
 */
package com.pritedex.diepguide;

import android.app.Application;

/**
 * Measures the screen once at start; every screen sizes its views and text from these.
 */
public class ApplicationStart extends Application {

    /**
     * Both stay 0 until onCreate has run.
     */
    static int screenWidth;
    static float textSize;

    @Override
    public void onCreate() {
        super.onCreate();

        // Display width in pixels; text is 5% of it, 54 px on a 1080 px screen.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        textSize = 0.05f * screenWidth;
    }
}
