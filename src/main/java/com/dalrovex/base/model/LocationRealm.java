/*
 * Stores one location sample as a Realm record mapped from JSON by Gson. Latitude, longitude and
 * altitude are strings; accuracy, battery status and the query and record times are boxed numbers,
 * each marked with its current type for AutoMigration. tsync_id is the primary key, and only
 * accuracy, latitude and longitude have setters here.
 */
package com.dalrovex.base.model;

import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LocationRealm extends RealmObject {

    @AutoMigration.ChangedFieldType(fieldType = Integer.class)
    @SerializedName("accuracy")
    @Expose
    private Integer accuracy;
    @SerializedName("altitude")
    @Expose
    private String altitude;
    @AutoMigration.ChangedFieldType(fieldType = Integer.class)
    @SerializedName("battery_status")
    @Expose
    private Integer battery_status;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @AutoMigration.ChangedFieldType(fieldType = Long.class)
    @SerializedName("query_time")
    @Expose
    private Long query_time;
    @AutoMigration.ChangedFieldType(fieldType = Long.class)
    @SerializedName("record_time")
    @Expose
    private Long record_time;
    @SerializedName("tsync_id")
    @Expose
    @PrimaryKey
    private String tsync_id;

    /**
     * Realm stores this like the other fields, but it has no JSON mapping annotations, and it
     * defaults to false.
     */
    private boolean isTracker;

    /**
     * The int is boxed into the Integer field, so this setter can never reset accuracy to null.
     */
    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
