/*
 * Holds one client-assignment configuration record as Realm data mapped from JSON by Gson under
 * snake_case names. Levels, flags, role ids and timestamps are all stored as Long values, and
 * allowed_roles carries a MigratedList mark for AutoMigration. tsync_id is the primary key,
 * separate from the numeric id field.
 */
package com.dalrovex.base.model;

import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class IUClientAssignmentConfig extends RealmObject {
    @SerializedName("id")
    @Expose
    public Long id;
    @SerializedName("infrastructure_unit_level")
    @Expose
    public Long infrastructure_unit_level;
    @SerializedName("assignable_client_level")
    @Expose
    public Long assignable_client_level;
    /**
     * Both flags are Long numbers rather than booleans, so readers compare values, and either one
     * is null when the JSON omits it.
     */
    @SerializedName("prevent_client_creation")
    @Expose
    public Long prevent_client_creation;
    @SerializedName("allow_client_reassignment")
    @Expose
    public Long allow_client_reassignment;
    @SerializedName("tsync_id")
    @Expose
    @PrimaryKey
    public String tsync_id;
    @AutoMigration.MigratedList(listType = Long.class)
    @SerializedName("allowed_roles")
    @Expose
    public RealmList<Long> allowed_roles;
    @SerializedName("post_assignment_client_level")
    @Expose
    public Long post_assignment_client_level;
    @SerializedName("last_updated_by")
    @Expose
    public Long last_updated_by;
    /**
     * Timestamps are kept as raw Long numbers with no conversion in this class.
     */
    @SerializedName("date_created")
    @Expose
    public Long date_created;
    @SerializedName("last_updated")
    @Expose
    public Long last_updated;
}
