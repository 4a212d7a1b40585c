package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationSettingsResponse: the settings satisfy the request.
 */
public class LocationSettingsResponse {
}
