// Stand-in for Google Analytics: no analytics server can be had here; its trackers log their hits.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private final Logger logger = new Logger();

    public static GoogleAnalytics getInstance(Context context) {
        // A new instance per call; the real one is a singleton.
        return new GoogleAnalytics();
    }

    public Logger getLogger() {
        return logger;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
