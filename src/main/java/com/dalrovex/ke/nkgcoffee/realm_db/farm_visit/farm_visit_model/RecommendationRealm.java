/*
 * Realm-stored, Gson-mapped recommendation keyed by tsync_id, with a title, description, order,
 * photos and local sync and complete flags. Its getters shield callers from nulls: title and
 * description fall back to empty strings, order to 0, and photos to a new empty list.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RecommendationRealm extends RealmObject {
    @PrimaryKey
    @Expose
    @SerializedName("tsync_id")
    private String tsync_id;

    @Expose
    @SerializedName("date_created")
    private Long date_created;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;
    /**
     * The AutoMigration annotation names PhotoRealm as the element type of this list.
     */
    @Expose
    @SerializedName("photos")
    @AutoMigration.MigratedList(listType = PhotoRealm.class)
    private RealmList<PhotoRealm> photos;

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Boxed, so it can be null; getOrder reports null as 0.
     */
    @Expose
    @SerializedName("order")
    private Long order;

    private boolean sync;
    private boolean complete;


    public RecommendationRealm() {
        // These defaults apply to new instances; Gson or a setter can still store null, which the
        // getters then turn into an empty string.
        title = "";
        description = "";
    }


    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public String getDescription() {
        return description != null ? description : "";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public RealmList<PhotoRealm> getPhotos() {
        // Creates the empty list once and stores it, so later calls return the same list and added
        // photos stay attached.
        if (photos == null)
            photos = new RealmList<>();

        return photos;
    }

    public void setPhotos(RealmList<PhotoRealm> photos) {
        this.photos = photos;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public Long getOrder() {
        return order != null ? order : 0;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
