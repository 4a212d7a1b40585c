/*
 * Request body for one image, filled through its setters and serialized by Gson as base64_data,
 * description and order. Because order is a primitive long, it is 0 until setOrder is called.
 */
package com.dalrovex.syncmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PutImage {

    @Expose
    @SerializedName("base64_data")
    private String base64Data;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("order")
    private long order;

    public void setBase64Data(String base64Data) {
        this.base64Data = base64Data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrder(long order) {
        this.order = order;
    }
}
