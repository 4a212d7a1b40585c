/*
 * Gson model of a help-desk contact: the JSON keys name and number fill the two fields, and a key
 * that is absent leaves its field null.
 */
package com.dalrovex.syncmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One help-desk contact of the status call's help_info.
 */
public class Helpdesk {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("number")
    @Expose
    private String number;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
