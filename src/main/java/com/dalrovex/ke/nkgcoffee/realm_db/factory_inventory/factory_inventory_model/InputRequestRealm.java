/*
 * Holds one input request as a Realm object whose fields are also mapped to JSON keys through Gson
 * annotations, with tsync_id as the primary key that getTsync_id and getUnique_Tsync_id both
 * return. Most getters replace a missing value with a default: the id and most time fields become
 * 0, the payment method becomes CASH, and the transaction identification becomes an empty string.
 * The cash and credit prices are stored as strings and parsed to doubles, or 0.0 when absent. The
 * farmer id comes from the client links and the booking status from the type string.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.enums.BookingInputRequestStatus;
import com.dalrovex.ke.nkgcoffee.enums.PaymentType;
import com.dalrovex.syncmanager.utility.Validator;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class InputRequestRealm extends RealmObject implements BaseRealm {

    /**
     * Server-side id, which may be null; getId turns null into 0, and getServer_id reports that
     * value to BaseRealm.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Realm primary key, so no two stored requests can share the same tsync_id.
     */
    @SerializedName("tsync_id")
    @Expose
    @PrimaryKey
    private String tsync_id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("location")
    @Expose
    private LocationRealm location;

    @SerializedName("transaction_time")
    @Expose
    private Long transaction_time;

    @SerializedName("on_spot_creation_time")
    @Expose
    private Long on_spot_creation_time;

    @SerializedName("on_spot_update_time")
    @Expose
    private Long on_spot_update_time;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;


    @SerializedName("from_infrastructure_unit")
    @Expose
    private Long from_infrastructure_unit;

    @SerializedName("proxy_transaction_time")
    @Expose
    private Long proxy_transaction_time;


    /**
     * These three fields and isPrePending have no Gson annotations, so unlike the fields above
     * they carry no JSON key.
     */
    private boolean sync;
    private boolean complete;
    private String farmerName;

    /**
     * The MigratedList annotation names the element class that AutoMigration uses for this list;
     * the invoices list below follows the same pattern.
     */
    @SerializedName("breakdown")
    @Expose
    @AutoMigration.MigratedList(listType = BreakdownRealm.class)
    private RealmList<BreakdownRealm> breakdown;

    @SerializedName("invoices")
    @Expose
    @AutoMigration.MigratedList(listType = StockInInvoice.class)
    private RealmList<StockInInvoice> invoices;
    @SerializedName("to_infrastructure_unit")
    @Expose
    private Long to_infrastructure_unit;
    @SerializedName("transaction_identification")
    @Expose
    private String transaction_identification;
    @SerializedName("payment_method")
    @Expose
    private String payment_method;
    /**
     * Both prices are kept as text and are only turned into numbers by getCash_price and
     * getCredit_price.
     */
    @SerializedName("cash_price")
    @Expose
    private String cash_price;
    @SerializedName("credit_price")
    @Expose
    private String credit_price;
    @SerializedName("discount")
    @Expose
    private Double discount;

    /**
     * getFarmerId reads to_client first and falls back to from_client.
     */
    @SerializedName("to_client")
    @Expose
    private Long to_client;
    @SerializedName("from_client")
    @Expose
    private Long from_client;
    private boolean isPrePending;


    /**
     * The discount starts at 0.00 and prePending starts at false, so a new request begins with no
     * discount and is not marked pre-pending.
     */
    public InputRequestRealm() {
        super();
        setDiscount(0.00);
        setPrePending(false);
    }


    // A blank type means the request is still waiting for the farmer's booking transaction
    public BookingInputRequestStatus getBookingStatus() {
        // When blankCheck passes, the type must exactly match a BookingInputRequestStatus constant
        // name, otherwise valueOf throws IllegalArgumentException.
        return Validator.blankCheck(getType()) ? BookingInputRequestStatus.valueOf(getType()) : BookingInputRequestStatus.PendingFarmerBookingTransaction;
    }

    public RealmList<BreakdownRealm> getBreakdown() {
        return breakdown;
    }

    public void setBreakdown(RealmList<BreakdownRealm> breakdown) {
        this.breakdown = breakdown;
    }

    public double getCash_price() {
        return cash_price != null ? DataFormatter.toDouble(cash_price) : 0.0;
    }

    public double getCredit_price() {
        return credit_price != null ? DataFormatter.toDouble(credit_price) : 0.0;
    }

    public Double getDiscount() {
        return discount;
    }

    /**
     * Example: with to_client null and from_client 42 the result is 42; with both set, to_client
     * wins; with neither set, the result is 0.
     */
    public long getFarmerId() {
        if (getTo_client() != null) {
            return getTo_client();
        } else if (getFrom_client() != null) {
            return getFrom_client();
        } else {
            return 0;
        }
    }

    public String getFarmerName() {
        return farmerName;
    }

    public Long getFrom_client() {
        return from_client;
    }


    public Long getFrom_infrastructure_unit() {
        return from_infrastructure_unit;
    }

    /**
     * Never returns null, so unboxing it in getServer_id cannot fail.
     */
    public Long getId() {
        return id != null ? id : 0;
    }

    public RealmList<StockInInvoice> getInvoices() {
        return invoices;
    }

    public void setInvoices(RealmList<StockInInvoice> invoices) {
        this.invoices = invoices;
    }

    /**
     * Unlike the other time getters, this one returns the stored value as is, so it can be null.
     */
    public Long getLast_updated() {
        return last_updated;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    public Long getOn_spot_creation_time() {
        // A null on-spot time reads as 0, and so do the proxy time and transaction time below.
        return on_spot_creation_time == null ? 0 : on_spot_creation_time;
    }


    public Long getOn_spot_update_time() {
        return on_spot_update_time == null ? 0 : on_spot_update_time;
    }


    public String getPayment_method() {
        // A missing payment method reads as the CASH constant's name.
        return payment_method != null ? payment_method : PaymentType.CASH.name();
    }

    public Long getProxy_transaction_time() {
        return proxy_transaction_time != null ? proxy_transaction_time : 0;
    }

    @Override
    public long getServer_id() {
        return getId();
    }

    public Long getTo_client() {
        return to_client;
    }

    public Long getTo_infrastructure_unit() {
        return to_infrastructure_unit;
    }

    public String getTransaction_identification() {
        // A null identification reads as an empty string rather than null.
        return transaction_identification != null ? transaction_identification : "";
    }

    public Long getTransaction_time() {
        return transaction_time != null ? transaction_time : 0;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public String getType() {
        return type;
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isCredit() {
        // Compares the raw field without case sensitivity, so "credit" also counts; a null method
        // gives false, which matches getPayment_method reporting CASH.
        return PaymentType.CREDIT.name().equalsIgnoreCase(payment_method);
    }

    public boolean isPrePending() {
        return isPrePending;
    }

    public boolean isSync() {
        return sync;
    }

    public void setCash_price(String cash_price) {
        this.cash_price = cash_price;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setCredit_price(String credit_price) {
        this.credit_price = credit_price;
    }

    /**
     * Accepts null, which overrides the constructor's 0.00, and getDiscount then returns null.
     */
    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public void setFrom_client(Long from_client) {
        this.from_client = from_client;
    }


    public void setFrom_infrastructure_unit(Long from_infrastructure_unit) {
        this.from_infrastructure_unit = from_infrastructure_unit;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        this.on_spot_creation_time = on_spot_creation_time;
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        this.on_spot_update_time = on_spot_update_time;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setPrePending(boolean prePending) {
        isPrePending = prePending;
    }

    public void setProxy_transaction_time(Long proxy_transaction_time) {
        this.proxy_transaction_time = proxy_transaction_time;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setTo_client(Long to_client) {
        this.to_client = to_client;
    }

    public void setTo_infrastructure_unit(Long to_infrastructure_unit) {
        this.to_infrastructure_unit = to_infrastructure_unit;
    }

    public void setTransaction_identification(String transaction_identification) {
        this.transaction_identification = transaction_identification;
    }

    public void setTransaction_time(Long transaction_time) {
        this.transaction_time = transaction_time;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
