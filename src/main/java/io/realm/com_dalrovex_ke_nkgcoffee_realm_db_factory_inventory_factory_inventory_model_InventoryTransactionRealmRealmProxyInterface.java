/*
 * Declares the getter and setter pairs for an inventory transaction's stored fields, which Realm
 * uses to read and write them. The fields include timestamps held as nullable Longs, a link to a
 * LocationRealm, and lists of breakdown entries and invoices.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.StockInInvoice;

public interface com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InventoryTransactionRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public Long realmGet$transaction_time();
    public void realmSet$transaction_time(Long value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public Long realmGet$on_spot_creation_time();
    public void realmSet$on_spot_creation_time(Long value);
    public Long realmGet$on_spot_update_time();
    public void realmSet$on_spot_update_time(Long value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * The to and from infrastructure units are raw Long ids rather than object links, so Realm
     * does not check that they match a stored record.
     */
    public Long realmGet$to_infrastructure_unit();
    public void realmSet$to_infrastructure_unit(Long value);
    public Long realmGet$from_infrastructure_unit();
    public void realmSet$from_infrastructure_unit(Long value);
    /**
     * The breakdown and invoices lists hold linked objects, so changes made through the returned
     * lists touch those linked records.
     */
    public RealmList<BreakdownRealm> realmGet$breakdown();
    public void realmSet$breakdown(RealmList<BreakdownRealm> value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    /**
     * is_request_to_coop is a primitive boolean and can never be null, unlike the Long timestamps
     * around it.
     */
    public boolean realmGet$is_request_to_coop();
    public void realmSet$is_request_to_coop(boolean value);
    /**
     * related_tsync_id is a plain String, so any record it names is matched only by text equality,
     * not by a Realm link.
     */
    public String realmGet$related_tsync_id();
    public void realmSet$related_tsync_id(String value);
    public RealmList<StockInInvoice> realmGet$invoices();
    public void realmSet$invoices(RealmList<StockInInvoice> value);
}
