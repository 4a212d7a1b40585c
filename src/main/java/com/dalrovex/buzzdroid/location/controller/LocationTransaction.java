package com.dalrovex.buzzdroid.location.controller;

import android.content.Context;
import android.location.Location;

/**
 * Formats a location as readable latitude and longitude text.
 */
public class LocationTransaction {

	/**
	 * Returns null for a null loc; otherwise two lines, "Lat: <latitude>" and "Long: <longitude>".
	 */
	public static String getLocationString(Context context, Location loc) {
		String position = null;
		if (loc != null) {
			String lat = "" + loc.getLatitude(), lon = "" + loc.getLongitude();
			position = "Lat: " + lat + "\n" + "Long: " + lon;
		}

		return position;
	}
}
