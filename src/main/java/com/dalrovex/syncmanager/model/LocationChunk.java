/*
 * Request body that pairs a mapping_tsync_id with a list of Realm model objects, which is written
 * under the locations key. It has only setters, so it is filled in and then serialized by Gson.
 */
package com.dalrovex.syncmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;

import java.util.List;

public class LocationChunk<T extends RealmModel> {

    @Expose
    @SerializedName("mapping_tsync_id")
    private String mapping_tsync_id;

    @Expose
    @SerializedName("locations")
    private List<T> list;

    public void setMapping_tsync_id(String mapping_tsync_id) {
        this.mapping_tsync_id = mapping_tsync_id;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

}
