package com.dalrovex.smartlocation.utility;

import android.content.Context;

import com.dalrovex.smartlocation.location.FisLocation;

/**
 * Starts location updates at a fixed interval and hands back the subscription, so the caller can stop it.
 */
public class LocationManager {

    public static final long UPDATE_INTERVAL_MILLIS = 5000;

    public static FisLocation getSmartLocationWithInterval(Context context, FisLocation.OnLocationUpdatedListener listener) {
        FisLocation fisLocation = new FisLocation(
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE), listener);
        fisLocation.start(UPDATE_INTERVAL_MILLIS);
        return fisLocation;
    }
}
