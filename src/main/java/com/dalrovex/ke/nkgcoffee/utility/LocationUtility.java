package com.dalrovex.ke.nkgcoffee.utility;

import android.content.Context;
import android.location.Location;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.buzzdroid.location.controller.LocationTransaction;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;

import io.realm.Realm;

public class LocationUtility {

    /**
     * Must run inside a write transaction. Without a location the existing record is kept;
     * otherwise the existing record (or a new one) gets the location's coordinates and accuracy.
     */
    public static LocationRealm getLocationRealm(Realm realm, Context context, LocationRealm locationRealm, Location location) {
        if (location == null) {
            return locationRealm;
        }
        if (locationRealm == null) {
            locationRealm = realm.createObject(LocationRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        }
        locationRealm.setLatitude(location.getLatitude() + "");
        locationRealm.setLongitude(location.getLongitude() + "");
        locationRealm.setAccuracy((int) location.getAccuracy());
        return locationRealm;
    }

    public static String getLocationString(Location location) {
        return LocationTransaction.getLocationString(null, location);
    }
}
