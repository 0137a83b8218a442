// Stand-in for Pushwoosh's push fragment: there is no push server here, so init only lets the app run.
package com.pushwoosh.fragment;

import android.support.v4.app.FragmentActivity;

public class PushFragment {

    public static void init(FragmentActivity activity) {
    }
}
