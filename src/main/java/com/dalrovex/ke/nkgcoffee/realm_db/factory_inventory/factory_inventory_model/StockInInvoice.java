/*
 * Realm record for an invoice received into stock, mirrored to JSON by Gson for its exposed
 * fields, with a signature image held as a linked PhotoRealm. No field is marked as a primary key,
 * so Realm can store several objects with the same tsync_id side by side. Local flags track sync
 * and completion state.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model;

import com.dalrovex.base.model.PhotoRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class StockInInvoice extends RealmObject {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("tsync_id")
    private String tsync_id;
    private String transaction_tsync_id;
    @Expose
    @SerializedName("invoice_number")
    private String invoice_number;
    @Expose
    @SerializedName("received_by")
    private String received_by;
    @Expose
    @SerializedName("sign")
    private PhotoRealm sign;
    @Expose
    @SerializedName("reference_date")
    private Long reference_date;
    /**
     * Kept as text, unlike reference_date and last_updated, which are Long values.
     */
    @Expose
    @SerializedName("sample_date")
    private String sample_date;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;
    /**
     * Primitive flags default to false on a freshly created object, so a new invoice starts
     * unsynced and incomplete until a setter changes them.
     */
    private boolean sync;
    private boolean complete;

    /**
     * A null id reads as 0L, so an invoice with no id set reports 0 instead of null.
     */
    public Long getId() {
        return id == null ? 0L : id;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public String getTransaction_tsync_id() {
        return transaction_tsync_id;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public String getReceived_by() {
        return received_by;
    }

    public PhotoRealm getSign() {
        return sign;
    }

    public Long getReference_date() {
        return reference_date;
    }

    public String getSample_date() {
        return sample_date;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public boolean isSync() {
        return sync;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public void setTransaction_tsync_id(String transaction_tsync_id) {
        this.transaction_tsync_id = transaction_tsync_id;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public void setReceived_by(String received_by) {
        this.received_by = received_by;
    }

    public void setSign(PhotoRealm sign) {
        this.sign = sign;
    }

    public void setReference_date(Long reference_date) {
        this.reference_date = reference_date;
    }

    public void setSample_date(String sample_date) {
        this.sample_date = sample_date;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }
}
