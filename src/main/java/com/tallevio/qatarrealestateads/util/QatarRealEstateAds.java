package com.tallevio.qatarrealestateads.util;

import android.app.Activity;

/**
 * Holds the activity in the foreground; each screen registers itself in onCreate.
 */
public class QatarRealEstateAds {

    private static Activity activity;

    public static void setActivity(Activity currentActivity) {
        activity = currentActivity;
    }

    public static Activity getActivity() {
        return activity;
    }
}
