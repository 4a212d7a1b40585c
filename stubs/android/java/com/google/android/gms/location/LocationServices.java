package com.google.android.gms.location;

import android.app.Activity;

/**
 * Stand-in for Play services' LocationServices entry point.
 */
public class LocationServices {

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient();
    }
}
