/*
 * Stores one named input type record as a Realm object keyed by tsync_id, with fields mapped to
 * JSON keys by the Gson annotations. Getters and setters route through the realmGet$/realmSet$
 * methods, which Realm's proxy overrides for managed objects. Only getId replaces null, with 0.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RecordInputTypeRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxyInterface {

    /**
     * id, tsync_id and title are public while the timestamps are private, so other code can reach
     * these three fields without the accessor methods.
     */
    @Expose
    @SerializedName("id")
    public Long id;

    /**
     * As primary key, tsync_id is unique among RecordInputTypeRealm rows. An insert-or-update with
     * the same value replaces the stored row.
     */
    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    public String tsync_id;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("date_created")
    private Long date_created;

    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    public RecordInputTypeRealm() {
        // Gives a Realm-built proxy its object context; a plain new instance skips the branch and
        // stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }



    // **************** getter starts **************************//

    public Long getDate_created() {
        return realmGet$date_created();
    }

    public Long getId() {
        // A null id becomes 0 (boxed as Long), so callers can unbox it; a record whose id was
        // never set reports 0.
        return this.realmGet$id() != null ? this.realmGet$id() : 0;
    }

    public Long getLast_updated() {
        return realmGet$last_updated();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getTsync_id() {
        return realmGet$tsync_id();
    }


    // *********** getter ends ****************************//

    // *********** setter starts ****************************//


    public void setDate_created(Long date_created) {
        realmSet$date_created(date_created);
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    // *********** setter ends ****************************//

    @Override
    public Long realmGet$date_created() {
        return date_created;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    /**
     * These plain field writes apply to unmanaged instances; the proxy overrides them to write the
     * row of a managed object.
     */
    @Override
    public void realmSet$date_created(Long aLong) {
        date_created = aLong;
    }

    @Override
    public void realmSet$id(Long aLong) {
        id = aLong;
    }

    @Override
    public void realmSet$last_updated(Long aLong) {
        last_updated = aLong;
    }

    @Override
    public void realmSet$title(String s) {
        title = s;
    }

    @Override
    public void realmSet$tsync_id(String s) {
        tsync_id = s;
    }
}
