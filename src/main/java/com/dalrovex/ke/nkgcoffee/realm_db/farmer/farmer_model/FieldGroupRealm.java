/*
 * Stores one named group record in Realm, keyed by tsync_id and mapped from JSON through Gson's
 * SerializedName keys. A group carries a name, a translated name, a numeric order, two parent
 * strings and creation and update timestamps. Its fields are public, so they can be read and
 * written directly as well as through the getters and setters.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FieldGroupRealm extends RealmObject {

    /**
     * Attributes
     */
    @ SerializedName("date_created")
    @ Expose
    public Long date_created;

    @ SerializedName("id")
    @ Expose
    public Long id;

    @ SerializedName("last_updated")
    @ Expose
    public Long last_updated;

    @ SerializedName("name")
    @ Expose
    public String name;

    /**
     * A boxed Long, so it stays null when the JSON gives no order; compare with care.
     */
    @ SerializedName("order")
    @ Expose
    public Long order;

    /**
     * Both parent and parent_tsync_id are free strings; nothing here checks that they match
     * another group.
     */
    @ SerializedName("parent")
    @ Expose
    public String parent;

    @ SerializedName("parent_tsync_id")
    @ Expose
    public String parent_tsync_id;

    @ SerializedName("translated_name")
    @ Expose
    public String translated_name;

    /**
     * Realm primary key, so each stored group has a distinct tsync_id.
     */
    @ PrimaryKey
    @ SerializedName("tsync_id")
    @ Expose
    public String tsync_id;


    /**
     * Realm needs a public no-argument constructor for its model classes.
     */
    public FieldGroupRealm() {
    }

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public Long getId() {
        // Unlike the farmer registration, this getter returns null when no id was set.
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getOrder() {
        return order;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getParent_tsync_id() {
        return parent_tsync_id;
    }

    public void setParent_tsync_id(String parent_tsync_id) {
        this.parent_tsync_id = parent_tsync_id;
    }

    public String getTranslated_name() {
        return translated_name;
    }

    public void setTranslated_name(String translated_name) {
        this.translated_name = translated_name;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }
}
