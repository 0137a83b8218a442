// Stand-in for a Google Analytics tracker: no analytics server can be had here, so a sent hit is
// written to the log (tag "Tracker") with its fields.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void send(Map<String, String> hit) {
        // Logs the hit; the real tracker sends it.
        Log.i("Tracker", hit.toString());
    }
}
