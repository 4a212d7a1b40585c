/*
 * Gson target for a JSON object holding a helpdesk list and a supervisor, but only the list has a
 * getter.
 */
package com.dalrovex.syncmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpInfo {

    @SerializedName("helpdesk")
    @Expose
    private List<Helpdesk> helpdesk = null;
    @SerializedName("supervisor")
    @Expose
    private Supervisor supervisor;

    public List<Helpdesk> getHelpdesk() {
        return helpdesk;
    }

}
