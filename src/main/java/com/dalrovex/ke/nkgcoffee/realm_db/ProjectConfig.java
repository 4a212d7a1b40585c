/*
 * Holds one project configuration record as a Realm object whose fields are mapped to JSON keys
 * through the Gson annotations. Each public getter and setter goes through the realmGet$/realmSet$
 * method for its field. Realm's generated proxy subclass overrides those methods for managed
 * objects, so they read and write the database row, while an unmanaged instance uses the plain
 * fields below. Only the image count getter substitutes a default; the other getters can return
 * null.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ProjectConfig extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxyInterface {
    @Expose
    @SerializedName("date_created")
    private Long date_created;
    @Expose
    @SerializedName("farmer_activation_coops")
    @AutoMigration.MigratedList(listType = Long.class)
    private RealmList<Long> farmer_activation_coops;
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;
    @Expose
    @SerializedName("no_of_image_for_visit")
    private Long no_of_image_for_visit;
    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    private String tsync_id;

    public ProjectConfig() {
        // Realm builds managed objects as proxy subclasses, and this cast gives them their object
        // context before any accessor runs. A plain new ProjectConfig() skips the branch and stays
        // unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // **************** getter starts **************************//


    public Long getDate_created() {
        return realmGet$date_created();
    }

    public RealmList<Long> getFarmer_activation_coops() {
        return realmGet$farmer_activation_coops();
    }

    public Long getId() {
        return realmGet$id();
    }

    public Long getLast_updated() {
        return realmGet$last_updated();
    }

    public Long getNo_of_image_for_visit() {
        // A null count reads as 0L, so a row with no no_of_image_for_visit reports zero images and
        // callers can unbox the result directly.
        return this.realmGet$no_of_image_for_visit() != null ? this.realmGet$no_of_image_for_visit() : 0L;
    }

    public String getTsync_id() {
        return realmGet$tsync_id();
    }


    // *********** getter ends ****************************//

    // *********** setter starts ****************************//


    public void setDate_created(Long date_created) {
        realmSet$date_created(date_created);
    }

    public void setFarmer_activation_coops(RealmList<Long> farmer_activation_coops) {
        realmSet$farmer_activation_coops(farmer_activation_coops);
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    public void setNo_of_image_for_visit(Long no_of_image_for_visit) {
        realmSet$no_of_image_for_visit(no_of_image_for_visit);
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    // *********** setter ends ****************************//

    @Override
    public Long realmGet$date_created() {
        return date_created;
    }

    /**
     * The raw RealmList type follows the generated proxy interface signature; the public getter
     * and setter give it the RealmList<Long> type.
     */
    @Override
    public RealmList realmGet$farmer_activation_coops() {
        return farmer_activation_coops;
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
    public Long realmGet$no_of_image_for_visit() {
        return no_of_image_for_visit;
    }

    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    @Override
    public void realmSet$date_created(Long aLong) {
        date_created = aLong;
    }

    @Override
    public void realmSet$farmer_activation_coops(RealmList realmList) {
        farmer_activation_coops = realmList;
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
    public void realmSet$no_of_image_for_visit(Long aLong) {
        no_of_image_for_visit = aLong;
    }

    @Override
    public void realmSet$tsync_id(String s) {
        tsync_id = s;
    }
}
