/*
 * Holds one cached delivery summary row with farmer, factory, coffee type, season and weight
 * fields. It is stored in Realm and read from or written to JSON by Gson through the @Expose and
 * @SerializedName annotations. tsync_id is the primary key, so one row exists per tsync_id. Public
 * getters and setters go through the realmGet$/realmSet$ accessors. On an unmanaged object these
 * touch the plain fields; on an object read from Realm, its proxy subclass overrides them so reads
 * and writes reach the database, and writes then need a write transaction.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Class representing coffee_delivery_cache
 */

public class CoffeeDeliveryCacheRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxyInterface {

    /**
     * As the Realm primary key, two stored rows can never share a tsync_id. Its getter has no null
     * fallback.
     */
    @PrimaryKey
    @Expose
    @SerializedName("tsync_id")
    private String tsync_id;

    /**
     * Nullable; getId returns null when unset rather than a default.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("coffee_type")
    private Long coffee_type;

    @Expose
    @SerializedName("coffee_type_name")
    private String coffee_type_name;

    /**
     * Weight is kept as text, not a number, so sorting or comparing it in queries goes by string
     * value; for example "10.00" sorts before "9.00".
     */
    @Expose
    @SerializedName("cumulated_weight")
    private String cumulated_weight;

    @Expose
    @SerializedName("delivery_season")
    private Long delivery_season;

    @Expose
    @SerializedName("factory")
    private Long factory;

    @Expose
    @SerializedName("factory_name")
    private String factory_name;

    /**
     * The numeric farmer id matched by CoffeeDeliveryCacheDao.findCoffeeDeliveryCachebyFarmer.
     */
    @Expose
    @SerializedName("farmer")
    private Long farmer;

    /**
     * Primary sort key of both CoffeeDeliveryCacheDao finders.
     */
    @Expose
    @SerializedName("farmer_name")
    private String farmer_name;

    @Expose
    @SerializedName("farmer_public_code")
    private String farmer_public_code;

    @Expose
    @SerializedName("season_end_date")
    private Long season_end_date;

    @Expose
    @SerializedName("season_start_date")
    private Long season_start_date;

    /**
     * Secondary sort key in those finders, newest first. Unlike most fields, its getter can return
     * null.
     */
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;


    /**
     * Realm builds managed instances through its proxy subclass, and for those the object context
     * is injected here. A plain new CoffeeDeliveryCacheRealm() skips this and stays unmanaged.
     */
    public CoffeeDeliveryCacheRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTsync_id() {
        return realmGet$tsync_id();
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    public Long getId() {
        return realmGet$id();
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public Long getCoffee_type() {
        // A null value becomes 0: the int literal is promoted to long and boxed, so callers get a
        // Long 0 rather than null. The accessor is read twice, once for the test and once for the
        // value.
        return realmGet$coffee_type() != null ? realmGet$coffee_type() : 0;
    }

    public void setCoffee_type(Long coffee_type) {
        realmSet$coffee_type(coffee_type);
    }

    public String getCoffee_type_name() {
        // Null becomes the empty string, the same fallback used by every other text getter except
        // getTsync_id.
        return realmGet$coffee_type_name() != null ? realmGet$coffee_type_name() : "";
    }

    public void setCoffee_type_name(String coffee_type_name) {
        realmSet$coffee_type_name(coffee_type_name);
    }

    public String getCumulated_weight() {
        // An unset weight yields "" rather than null, so callers parsing it as a number must
        // handle the empty string.
        return realmGet$cumulated_weight() != null ? realmGet$cumulated_weight() : "";
    }

    public void setCumulated_weight(String cumulated_weight) {
        realmSet$cumulated_weight(cumulated_weight);
    }

    public Long getDelivery_season() {
        return realmGet$delivery_season() != null ? realmGet$delivery_season() : 0;
    }

    public void setDelivery_season(Long delivery_season) {
        realmSet$delivery_season(delivery_season);
    }

    public Long getFactory() {
        return realmGet$factory() != null ? realmGet$factory() : 0;
    }

    public void setFactory(Long factory) {
        realmSet$factory(factory);
    }

    public String getFactory_name() {
        return realmGet$factory_name() != null ? realmGet$factory_name() : "";
    }

    public void setFactory_name(String factory_name) {
        realmSet$factory_name(factory_name);
    }

    public Long getFarmer() {
        return realmGet$farmer() != null ? realmGet$farmer() : 0;
    }

    public void setFarmer(Long farmer) {
        realmSet$farmer(farmer);
    }

    public String getFarmer_name() {
        return realmGet$farmer_name() != null ? realmGet$farmer_name() : "";
    }

    public void setFarmer_name(String farmer_name) {
        realmSet$farmer_name(farmer_name);
    }

    public String getFarmer_public_code() {
        return realmGet$farmer_public_code() != null ? realmGet$farmer_public_code() : "";
    }

    public void setFarmer_public_code(String farmer_public_code) {
        realmSet$farmer_public_code(farmer_public_code);
    }

    public Long getSeason_end_date() {
        // No fallback here: the season dates and last_updated come back as null when unset.
        // Unboxing them to long would then throw NullPointerException.
        return realmGet$season_end_date();
    }

    public void setSeason_end_date(Long season_end_date) {
        realmSet$season_end_date(season_end_date);
    }

    public Long getSeason_start_date() {
        return realmGet$season_start_date();
    }

    public void setSeason_start_date(Long season_start_date) {
        realmSet$season_start_date(season_start_date);
    }

    public Long getLast_updated() {
        return realmGet$last_updated();
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    /**
     * On an unmanaged object this reads the field directly. Realm's proxy overrides every
     * realmGet$ and realmSet$ method below for managed objects, so changing these bodies does not
     * change database reads.
     */
    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    @Override
    public void realmSet$tsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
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
    public Long realmGet$coffee_type() {
        return coffee_type;
    }

    @Override
    public void realmSet$coffee_type(Long coffee_type) {
        this.coffee_type = coffee_type;
    }

    @Override
    public String realmGet$coffee_type_name() {
        return coffee_type_name;
    }

    @Override
    public void realmSet$coffee_type_name(String coffee_type_name) {
        this.coffee_type_name = coffee_type_name;
    }

    @Override
    public String realmGet$cumulated_weight() {
        return cumulated_weight;
    }

    @Override
    public void realmSet$cumulated_weight(String cumulated_weight) {
        this.cumulated_weight = cumulated_weight;
    }

    @Override
    public Long realmGet$delivery_season() {
        return delivery_season;
    }

    @Override
    public void realmSet$delivery_season(Long delivery_season) {
        this.delivery_season = delivery_season;
    }

    @Override
    public Long realmGet$factory() {
        return factory;
    }

    @Override
    public void realmSet$factory(Long factory) {
        this.factory = factory;
    }

    @Override
    public String realmGet$factory_name() {
        return factory_name;
    }

    @Override
    public void realmSet$factory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    @Override
    public Long realmGet$farmer() {
        return farmer;
    }

    @Override
    public void realmSet$farmer(Long farmer) {
        this.farmer = farmer;
    }

    @Override
    public String realmGet$farmer_name() {
        return farmer_name;
    }

    @Override
    public void realmSet$farmer_name(String farmer_name) {
        this.farmer_name = farmer_name;
    }

    @Override
    public String realmGet$farmer_public_code() {
        return farmer_public_code;
    }

    @Override
    public void realmSet$farmer_public_code(String farmer_public_code) {
        this.farmer_public_code = farmer_public_code;
    }

    @Override
    public Long realmGet$season_end_date() {
        return season_end_date;
    }

    @Override
    public void realmSet$season_end_date(Long season_end_date) {
        this.season_end_date = season_end_date;
    }

    @Override
    public Long realmGet$season_start_date() {
        return season_start_date;
    }

    @Override
    public void realmSet$season_start_date(Long season_start_date) {
        this.season_start_date = season_start_date;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public void realmSet$last_updated(Long last_updated) {
        this.last_updated = last_updated;
    }
}
