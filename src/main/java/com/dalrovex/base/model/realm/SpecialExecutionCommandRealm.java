/*
 * Maps a command record between JSON and Realm. The record holds a command_body aimed at an
 * imei_number for a user, along with an action time, a validity window given by begin and end
 * times, and an execution_status. Unlike the profile models, the Realm @PrimaryKey here is the
 * server id, and tsync_id is only a lookup value returned through getUnique_Tsync_id. The
 * constructor sets the boxed sync and complete flags to false, so on a fresh object they read
 * false rather than null.
 */
package com.dalrovex.base.model.realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_base_model_realm_SpecialExecutionCommandRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SpecialExecutionCommandRealm extends RealmObject implements BaseRealm,
        com_dalrovex_base_model_realm_SpecialExecutionCommandRealmRealmProxyInterface {

    @Expose
    @SerializedName("action_time")
    private Long action_time;

    @Expose
    @SerializedName("execution_validity_end_time")
    private Long execution_validity_end_time;

    @Expose
    @SerializedName("execution_validity_begin_time")
    private Long execution_validity_begin_time;

    @Expose
    @SerializedName("date_created")
    private Long date_created;

    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    @Expose
    @SerializedName("id")
    @PrimaryKey
    private Long id;

    @Expose
    @SerializedName("imei_number")
    private String imei_number;

    @Expose
    @SerializedName("command_body")
    private String command_body;

    @Expose
    @SerializedName("user")
    private Long user;

    @Expose
    @SerializedName("execution_status")
    private Long execution_status;

    /**
     * Not a key here, so duplicate tsync_id values are not prevented by Realm.
     */
    @Expose
    @SerializedName("tsync_id")
    private String tsync_id;

    /**
     * Boxed Boolean, so it would be null if the constructor did not set it.
     */
    private Boolean sync;

    // TODO: why we dont have @Expose here. Also can it be simply boolean.
    private Boolean complete;

    public SpecialExecutionCommandRealm() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both flags are set through the setters after context injection, so a proxy stores false
        // as well; without these calls they would read null.
        realmSet$complete(false);
        realmSet$sync(false);
    }

    /**
     * Returns the stored Long unchanged, with no 0L default as in the profile models; a null id
     * passes straight through.
     */
    public Long getId() {
        return realmGet$id();
    }

    /**
     * Unboxes getId, so it needs id to be set: a record with a null id cannot produce a long here.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    public String getTsync_id() { return realmGet$tsync_id(); }

    @Override
    public Long realmGet$action_time() {
        return action_time;
    }

    @Override
    public void realmSet$action_time(Long action_time) {
        this.action_time = action_time;
    }

    @Override
    public Long realmGet$execution_validity_end_time() {
        return execution_validity_end_time;
    }

    @Override
    public void realmSet$execution_validity_end_time(Long execution_validity_end_time) {
        this.execution_validity_end_time = execution_validity_end_time;
    }

    @Override
    public Long realmGet$execution_validity_begin_time() {
        return execution_validity_begin_time;
    }

    @Override
    public void realmSet$execution_validity_begin_time(Long execution_validity_begin_time) {
        this.execution_validity_begin_time = execution_validity_begin_time;
    }

    @Override
    public Long realmGet$date_created() {
        return date_created;
    }

    @Override
    public void realmSet$date_created(Long date_created) {
        this.date_created = date_created;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public void realmSet$last_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public String realmGet$imei_number() {
        return imei_number;
    }

    @Override
    public void realmSet$imei_number(String imei_number) {
        this.imei_number = imei_number;
    }

    @Override
    public String realmGet$command_body() {
        return command_body;
    }

    @Override
    public void realmSet$command_body(String command_body) {
        this.command_body = command_body;
    }

    @Override
    public Long realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$user(Long user) {
        this.user = user;
    }

    @Override
    public Long realmGet$execution_status() {
        return execution_status;
    }

    @Override
    public void realmSet$execution_status(Long execution_status) {
        this.execution_status = execution_status;
    }

    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    @Override
    public void realmSet$tsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    @Override
    public Boolean realmGet$sync() {
        return sync;
    }

    @Override
    public void realmSet$sync(Boolean sync) {
        this.sync = sync;
    }

    @Override
    public Boolean realmGet$complete() {
        return complete;
    }

    @Override
    public void realmSet$complete(Boolean complete) {
        this.complete = complete;
    }
}
