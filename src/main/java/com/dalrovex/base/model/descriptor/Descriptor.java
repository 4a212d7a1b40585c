package com.dalrovex.base.model.descriptor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A named value of one kind (its type is a DescriptorType name: units, activities, training
 * modules, ...), downloaded from the server.
 */
public class Descriptor extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("tsync_id")
    private String tsync_id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    public long getId() {
        return id != null ? id : 0;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public String getName() {
        return name;
    }
}
