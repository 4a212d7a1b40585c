/*
 * Stores values that no getter reads back. A negative interval is also kept here, whereas Play
 * services throws.
 */
package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationRequest: the wanted accuracy and update intervals.
 */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority;
    private long interval;
    private long fastestInterval;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }
}
