// Stand-in for Google Analytics' logger: only the level that the app sets.
package com.google.android.gms.analytics;

public class Logger {

    public void setLogLevel(int level) {
    }
}
