package com.dalrovex.base.model.realm;

import com.dalrovex.syncmanager.model.AppSubModuleAssignment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A top-level module the server assigns to a user: the fields of AppSubModuleAssignment plus the
 * id of the user it belongs to. No primary key, so each insert adds a row.
 */
public class AppModuleAssignment extends AppSubModuleAssignment {

    @SerializedName("user_id")
    @Expose
    public long user_id;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
