/*
 * Stores one farmer input delivery record as a Realm object. Its JSON fields are bound through
 * Gson annotations, and two local flags, sync and complete, have no Gson annotations. Each public
 * accessor goes through the matching realmGet$/realmSet$ method, which Realm's generated proxy
 * overrides for managed objects, while unmanaged instances use the fields directly. The class
 * fulfils BaseRealm by exposing tsync_id and a non-null server id. Some numeric getters turn null
 * into 0 and the rest return stored nulls unchanged.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_RecordDeliveryRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * BaseRealm is satisfied by getUnique_Tsync_id and getServer_id near the end of the class.
 */
public class RecordDeliveryRealm extends RealmObject implements BaseRealm,
        com_dalrovex_ke_nkgcoffee_realm_db_RecordDeliveryRealmRealmProxyInterface {


    /**
     * Numeric id from the JSON "id" key. It may be null, in which case getId and getServer_id both
     * report 0.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * As primary key, tsync_id must be unique among RecordDeliveryRealm rows. An insert-or-update
     * with an existing value replaces that row.
     */
    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    private String tsync_id;

    @Expose
    @SerializedName("reference_code")
    private String reference_code;

    /**
     * The farmer is held both as a tsync_id string and as the numeric farmer id below. Nothing
     * here keeps the two consistent, and either may be null.
     */
    @Expose
    @SerializedName("farmer_tsync_id")
    private String farmer_tsync_id;

    @Expose
    @SerializedName("farmer")
    private Long farmer;

    @Expose
    @SerializedName("date")
    private Long date;

    /**
     * type_of_input is numeric and input_type_title is separate text. getType_of_input turns null
     * into 0, while getInput_type_title can return null.
     */
    @Expose
    @SerializedName("type_of_input")
    private Long type_of_input;

    @Expose
    @SerializedName("input_type_title")
    private String input_type_title;

    @Expose
    @SerializedName("brand")
    private String brand;

    /**
     * quantity and input_quantity_unit both read as 0 through their getters when null.
     */
    @Expose
    @SerializedName("quantity")
    private Long quantity;

    @Expose
    @SerializedName("input_quantity_unit")
    private Long input_quantity_unit;

    /**
     * location is a single linked Realm object and photos a list of linked PhotoRealm objects.
     * Neither has a default, so on an unmanaged instance each stays null until set.
     */
    @Expose
    @SerializedName("location")
    private LocationRealm location;

    @Expose
    @SerializedName("photos")
    private RealmList<PhotoRealm> photos;

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("created_by_name")
    private String created_by_name;

    /**
     * The on_spot times read as 0L when null, unlike date_created and last_updated, which are
     * returned as stored.
     */
    @Expose
    @SerializedName("on_spot_creation_time")
    private Long on_spot_creation_time;

    @Expose
    @SerializedName("on_spot_update_time")
    private Long on_spot_update_time;

    @Expose
    @SerializedName("date_created")
    private Long date_created;

    @Expose
    @SerializedName("last_updated")
    private Long last_updated;


    /**
     * sync and complete have no Expose or SerializedName. A Gson instance that serializes only
     * exposed fields leaves them out of JSON, yet Realm still stores them as columns.
     */
    private Boolean sync;

    private Boolean complete;

    public RecordDeliveryRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Setting both flags after the context injection means an instance made through this
        // constructor reads false, not null, from getComplete and getSync.
        setComplete(false);
        setSync(false);
    }


    // **************** getter starts **************************//

    public String getBrand() {
        return realmGet$brand();
    }

    public String getComment() {
        return realmGet$comment();
    }

    /**
     * The stored Boolean is returned unchanged, so it is null only if setComplete(null) was
     * called.
     */
    public Boolean getComplete() {
        return realmGet$complete();
    }

    public String getCreated_by_name() {
        return realmGet$created_by_name();
    }

    public Long getDate() {
        return realmGet$date();
    }

    public Long getDate_created() {
        return realmGet$date_created();
    }

    public Long getFarmer() {
        return realmGet$farmer();
    }

    public String getFarmer_tsync_id() {
        return realmGet$farmer_tsync_id();
    }

    public Long getId() {
        // The conditional mixes Long with int and yields long, so a null id comes back as 0L
        // boxed. getServer_id depends on this to unbox without a NullPointerException.
        return this.realmGet$id()!= null ? this.realmGet$id() : 0 ;
    }

    public Long getInput_quantity_unit() {
        return this.realmGet$input_quantity_unit()!= null ? this.realmGet$input_quantity_unit() : 0 ;
    }

    public String getInput_type_title() {
        return realmGet$input_type_title();
    }

    public Long getLast_updated() {
        return realmGet$last_updated();
    }

    public LocationRealm getLocation() {
        return realmGet$location();
    }

    public Long getOn_spot_creation_time() {
        // Example: a record whose on_spot_creation_time was never set returns 0L here, not null.
        return this.realmGet$on_spot_creation_time() == null ? 0L : this.realmGet$on_spot_creation_time();
    }

    public Long getOn_spot_update_time() {
        return this.realmGet$on_spot_update_time() == null ? 0L : this.realmGet$on_spot_update_time();
    }

    public RealmList<PhotoRealm> getPhotos() {
        return realmGet$photos();
    }

    /**
     * A null quantity reads as 0, so a delivery without a quantity shows zero instead of failing
     * when unboxed.
     */
    public Long getQuantity() {
        return this.realmGet$quantity() != null ? this.realmGet$quantity() : 0 ;
    }

    public String getReference_code() {
        return realmGet$reference_code();
    }

    /**
     * Returns the stored flag unchanged, with no default applied.
     */
    public Boolean getSync() {
        return realmGet$sync();
    }

    public String getTsync_id() {
        return realmGet$tsync_id();
    }

    public Long getType_of_input() {
        return this.realmGet$type_of_input()!= null ? this.realmGet$type_of_input() : 0 ;
    }


    // *********** setter starts ****************************//

    public void setBrand(String brand) {
        realmSet$brand(brand);
    }

    public void setComment(String comment) {
        realmSet$comment(comment);
    }

    public void setComplete(Boolean complete) {
        realmSet$complete(complete);
    }

    public void setCreated_by_name(String created_by_name) {
        realmSet$created_by_name(created_by_name);
    }

    public void setDate(Long date) {
        realmSet$date(date);
    }

    public void setDate_created(Long date_created) {
        realmSet$date_created(date_created);
    }

    public void setFarmer(Long farmer) {
        realmSet$farmer(farmer);
    }

    public void setFarmer_tsync_id(String farmer_tsync_id) {
        realmSet$farmer_tsync_id(farmer_tsync_id);
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public void setInput_quantity_unit(Long input_quantity_unit) {
        realmSet$input_quantity_unit(input_quantity_unit);
    }

    public void setInput_type_title(String input_type_title) {
        realmSet$input_type_title(input_type_title);
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    public void setLocation(LocationRealm location) {
        realmSet$location(location);
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        realmSet$on_spot_creation_time(on_spot_creation_time);
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        realmSet$on_spot_update_time(on_spot_update_time);
    }

    public void setPhotos(RealmList<PhotoRealm> photos) {
        realmSet$photos(photos);
    }

    public void setQuantity(Long quantity) {
        realmSet$quantity(quantity);
    }

    public void setReference_code(String reference_code) {
        realmSet$reference_code(reference_code);
    }

    public void setSync(Boolean sync) {
        realmSet$sync(sync);
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    public void setType_of_input(Long type_of_input) {
        realmSet$type_of_input(type_of_input);
    }

    // *********** setter ends ****************************//

    @Override
    public String getUnique_Tsync_id() {
        // The tsync_id serves as the unique key that BaseRealm asks for.
        return getTsync_id();
    }

    @Override
    public long getServer_id() {
        // Unboxes getId, which is never null, so a record without a numeric id returns 0.
        return getId();
    }

    /**
     * On a managed object the generated proxy overrides each realmGet$ method to read the database
     * row. The field reads below take effect only on unmanaged instances.
     */
    @Override
    public String realmGet$brand() { return brand;    }

    @Override
    public String realmGet$comment() { return comment;    }

    @Override
    public Boolean realmGet$complete() {        return complete;   }

    @Override
    public String realmGet$created_by_name() {        return created_by_name;   }

    @Override
    public Long realmGet$date() {  return date;     }

    @Override
    public Long realmGet$date_created() {        return date_created;   }

    @Override
    public Long realmGet$farmer() {        return farmer;   }

    @Override
    public String realmGet$farmer_tsync_id() {        return farmer_tsync_id;   }

    @Override
    public Long realmGet$id() {        return id;   }

    @Override
    public Long realmGet$input_quantity_unit() {        return input_quantity_unit;   }

    @Override
    public String realmGet$input_type_title() { return input_type_title;  }

    @Override
    public Long realmGet$last_updated() {   return last_updated;       }

    @Override
    public LocationRealm realmGet$location() {       return location;   }

    @Override
    public Long realmGet$on_spot_creation_time() {       return on_spot_creation_time;   }

    @Override
    public Long realmGet$on_spot_update_time() {       return on_spot_update_time;   }

    /**
     * The raw RealmList return type matches the generated interface; getPhotos gives it the
     * PhotoRealm element type.
     */
    @Override
    public RealmList realmGet$photos() {       return photos;   }

    @Override
    public Long realmGet$quantity() {       return quantity;   }

    @Override
    public String realmGet$reference_code() {       return reference_code;   }

    @Override
    public Boolean realmGet$sync() {     return sync;     }

    @Override
    public String realmGet$tsync_id() {    return tsync_id;       }

    @Override
    public Long realmGet$type_of_input() {    return type_of_input;       }

    /**
     * On an unmanaged instance these setters only assign the field. The proxy versions write the
     * row, and like any managed write they must run inside a write transaction.
     */
    @Override
    public void realmSet$brand(String brand) {        this.brand = brand; }

    @Override
    public void realmSet$comment(String comment) {     this.comment = comment; }

    @Override
    public void realmSet$complete(Boolean complete) {    this.complete = complete; }

    @Override
    public void realmSet$created_by_name(String created_by_name) {        this.created_by_name = created_by_name; }

    @Override
    public void realmSet$date(Long date) {    this.date = date;  }

    @Override
    public void realmSet$date_created(Long date_created) {        this.date_created = date_created; }

    @Override
    public void realmSet$farmer(Long farmer) {     this.farmer = farmer; }

    @Override
    public void realmSet$farmer_tsync_id(String farmer_tsync_id) {       this.farmer_tsync_id = farmer_tsync_id; }

    @Override
    public void realmSet$id(Long id) {    this.id = id; }

    @Override
    public void realmSet$input_quantity_unit(Long input_quantity_unit) {     this.input_quantity_unit = input_quantity_unit; }

    @Override
    public void realmSet$input_type_title(String input_type_title) {     this.input_type_title = input_type_title; }

    @Override
    public void realmSet$last_updated(Long last_updated) {       this.last_updated = last_updated; }

    /**
     * Stores the given LocationRealm reference as it is; no copy is made at this level.
     */
    @Override
    public void realmSet$location(LocationRealm location) {      this.location = location; }

    @Override
    public void realmSet$on_spot_creation_time(Long on_spot_creation_time) {      this.on_spot_creation_time = on_spot_creation_time; }

    @Override
    public void realmSet$on_spot_update_time(Long on_spot_update_time) {       this.on_spot_update_time = on_spot_update_time; }

    /**
     * The given list reference itself is kept, so later changes to that list show through
     * getPhotos on an unmanaged instance.
     */
    @Override
    public void realmSet$photos(RealmList realmList) {      this.photos = realmList; }

    @Override
    public void realmSet$quantity(Long quantity) {       this.quantity = quantity; }

    @Override
    public void realmSet$reference_code(String reference_code) {        this.reference_code = reference_code; }

    /**
     * Accepts null, which getSync then returns as null because that getter has no default.
     */
    @Override
    public void realmSet$sync(Boolean sync) {        this.sync = sync; }

    @Override
    public void realmSet$tsync_id(String tsync_id) {       this.tsync_id = tsync_id; }

    /**
     * No null guard is applied here; the default of 0 exists only in getType_of_input.
     */
    @Override
    public void realmSet$type_of_input(Long type_of_input) {        this.type_of_input = type_of_input; }
}
