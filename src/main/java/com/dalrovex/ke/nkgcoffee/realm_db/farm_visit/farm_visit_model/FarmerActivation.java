/*
 * Gson-mapped Realm object recording an activation action for a farmer in a season. It has no
 * primary key, and FarmVisitRealm holds it through its farmer_activation link.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class FarmerActivation extends RealmObject {
    /**
     * Tsync id of the farmer this activation belongs to; nothing here checks it against the owning
     * visit's farmer_tsync_id.
     */
    @Expose
    @SerializedName("farmer_tsync_id")
    private String farmer_tsync_id;
    @Expose
    @SerializedName("agronomist_visit_tsync_id")
    private String agronomist_visit_tsync_id;
    /**
     * These primitive fields read 0 when never set or when missing from the JSON.
     */
    @Expose
    @SerializedName("action_time")
    private long action_time;
    /**
     * FarmVisitRealm.isFarmerActive counts only status 0 as active.
     */
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("season")
    private long season;

    public FarmerActivation() {
    }

    public String getFarmer_tsync_id() {
        return farmer_tsync_id;
    }

    public void setFarmer_tsync_id(String farmer_tsync_id) {
        this.farmer_tsync_id = farmer_tsync_id;
    }

    public long getAction_time() {
        return action_time;
    }

    public void setAction_time(long action_time) {
        this.action_time = action_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSeason() {
        return season;
    }

    public void setSeason(long season) {
        this.season = season;
    }

    public String getAgronomist_visit_tsync_id() {
        return agronomist_visit_tsync_id;
    }

    public void setAgronomist_visit_tsync_id(String agronomist_visit_id) {
        this.agronomist_visit_tsync_id = agronomist_visit_id;
    }


}
