/*
 * Declares the getter and setter pairs that Realm uses to read and write an input request's stored
 * fields. These include scalar values, a single link to a LocationRealm, and two lists of linked
 * objects: breakdown entries and invoices. Each list getter returns the list held by the object,
 * and each setter replaces it.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.StockInInvoice;

public interface com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    /**
     * complete, isPrePending and sync are primitive booleans, so they always hold true or false
     * and cannot be null, unlike the boxed Long and Double fields in this interface.
     */
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    public boolean realmGet$isPrePending();
    public void realmSet$isPrePending(boolean value);
    /**
     * The location is a reference to another Realm object rather than a copied value, so it may be
     * null when no location is linked.
     */
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public Long realmGet$transaction_time();
    public void realmSet$transaction_time(Long value);
    public Long realmGet$on_spot_creation_time();
    public void realmSet$on_spot_creation_time(Long value);
    public Long realmGet$on_spot_update_time();
    public void realmSet$on_spot_update_time(Long value);
    public Long realmGet$proxy_transaction_time();
    public void realmSet$proxy_transaction_time(Long value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * The infrastructure unit and client fields are plain Long numbers, not object links, so Realm
     * does not check that the id refers to a stored record.
     */
    public Long realmGet$to_infrastructure_unit();
    public void realmSet$to_infrastructure_unit(Long value);
    public Long realmGet$from_infrastructure_unit();
    public void realmSet$from_infrastructure_unit(Long value);
    public Long realmGet$from_client();
    public void realmSet$from_client(Long value);
    public Long realmGet$to_client();
    public void realmSet$to_client(Long value);
    public String realmGet$transaction_identification();
    public void realmSet$transaction_identification(String value);
    /**
     * The breakdown and invoices lists hold linked BreakdownRealm and StockInInvoice objects, and
     * each getter returns the list the object holds.
     */
    public RealmList<BreakdownRealm> realmGet$breakdown();
    public void realmSet$breakdown(RealmList<BreakdownRealm> value);
    public String realmGet$farmerName();
    public void realmSet$farmerName(String value);
    public RealmList<StockInInvoice> realmGet$invoices();
    public void realmSet$invoices(RealmList<StockInInvoice> value);
    public String realmGet$payment_method();
    public void realmSet$payment_method(String value);
    /**
     * cash_price and credit_price are Strings here, unlike the Double prices on the product
     * record, so arithmetic on them needs a conversion first.
     */
    public String realmGet$cash_price();
    public void realmSet$cash_price(String value);
    public String realmGet$credit_price();
    public void realmSet$credit_price(String value);
    /**
     * discount is a boxed Double, so it can be null as well as any numeric value.
     */
    public Double realmGet$discount();
    public void realmSet$discount(Double value);
}
