/*
 * Stores one cached delivery summary as a Realm object mapped from JSON: a delivery date, factory
 * and coffee type ids with their names, and a cumulated weight kept as the raw string. Getters
 * turn a null field into 0L or "", except id and last_updated, which come back as stored and may
 * be null. getCumulated_weight_value gives the weight as a number for sums, while
 * getCumulated_weight keeps the text. Rows are unique by tsync_id.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DateBasedDeliveryCacheRealm extends RealmObject {


    /**
     * Primary key: saving another summary with the same tsync_id replaces the stored row.
     */
    @SerializedName("tsync_id")
    @PrimaryKey
    @Expose
    private String tsync_id;
    @SerializedName("coffee_type")
    @Expose
    private Long coffee_type;
    @SerializedName("factory")
    @Expose
    private Long factory;
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Kept as the string the JSON carried; getCumulated_weight_value converts it when a number is
     * needed.
     */
    @SerializedName("cumulated_weight")
    @Expose
    private String cumulated_weight;
    @SerializedName("delivery_date")
    @Expose
    private Long delivery_date;
    @SerializedName("factory_name")
    @Expose
    private String factory_name;


    @SerializedName("coffee_type_name")
    @Expose
    private String coffee_type_name;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;


    public DateBasedDeliveryCacheRealm() {
    }


    public Long getCoffee_type() {
        return coffee_type != null ? coffee_type : 0L;
    }

    public void setCoffee_type(Long coffee_type) {
        this.coffee_type = coffee_type;
    }

    public Long getFactory() {
        return factory != null ? factory : 0L;
    }

    public void setFactory(Long factory) {
        this.factory = factory;
    }

    public Long getId() {
        // May be null, since no default is applied here.
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCumulated_weight() {
        return cumulated_weight != null ? cumulated_weight : "";
    }

    public double getCumulated_weight_value() {
        return cumulated_weight != null ? DataFormatter.toDouble(cumulated_weight) : 0;
    }

    public void setCumulated_weight(String cumulated_weight) {
        this.cumulated_weight = cumulated_weight;
    }

    public Long getDelivery_date() {
        return delivery_date != null ? delivery_date : 0L;
    }

    public void setDelivery_date(Long delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getFactory_name() {
        return factory_name != null ? factory_name : "";
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }


    public String getCoffee_type_name() {
        return coffee_type_name != null ? coffee_type_name : "";
    }

    public void setCoffee_type_name(String coffee_type_name) {
        this.coffee_type_name = coffee_type_name;
    }

    public Long getLast_updated() {
        // Returned raw, so a summary never stamped with an update time yields null.
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }
}
