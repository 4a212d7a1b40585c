/*
 * Declares the getter and setter pairs for a stock-in invoice's stored fields, which Realm uses to
 * read and write them. The fields include a link to a PhotoRealm through sign and a text reference
 * to a transaction.
 */
package io.realm;

import com.dalrovex.base.model.PhotoRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    /**
     * reference_date is a nullable Long, while sample_date is stored as a String, so the two dates
     * need different handling when compared or sorted.
     */
    public Long realmGet$reference_date();
    public void realmSet$reference_date(Long value);
    public String realmGet$invoice_number();
    public void realmSet$invoice_number(String value);
    public String realmGet$sample_date();
    public void realmSet$sample_date(String value);
    public String realmGet$received_by();
    public void realmSet$received_by(String value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    /**
     * transaction_tsync_id is plain text, not a Realm link, so it only points at a transaction
     * when the strings match exactly.
     */
    public String realmGet$transaction_tsync_id();
    public void realmSet$transaction_tsync_id(String value);
    /**
     * sign holds a linked PhotoRealm object and may be null when nothing is linked.
     */
    public PhotoRealm realmGet$sign();
    public void realmSet$sign(PhotoRealm value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
}
