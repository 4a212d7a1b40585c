/*
 * Holds one lab result as a Realm object: a time, a comment, a location and a list of photos,
 * keyed by tsync_id and mapped to JSON by Gson through @SerializedName. The result ties itself to
 * an analysis only by the string analysis_tsync_id, which Gson skips when exposure is required.
 * The public getters and setters pass through realmGet$/realmSet$ so that a Realm proxy can serve
 * managed objects from the database.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LabResultRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxyInterface {
    /**
     * This is the Realm primary key, so a second result with the same tsync_id cannot be inserted,
     * only updated over the first through an update-style copy.
     */
    @PrimaryKey
    @Expose
    @SerializedName("tsync_id")
    public String tsync_id;
    @Expose
    @SerializedName("lab_result_time")
    public Long lab_result_time;
    @Expose
    @SerializedName("comment")
    public String comment;
    @Expose
    @SerializedName("location")
    public LocationRealm location;
    /**
     * This field has no initializer, so on an unmanaged result it is null until setLab_photos or
     * Gson fills it. On a managed object Realm supplies the list.
     */
    @Expose
    @SerializedName("lab_photos")
    public RealmList<PhotoRealm> lab_photos;
    @Expose
    @SerializedName("date_created")
    private Long date_created;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;
    /**
     * This is not exposed to Gson, so it is set locally with setAnalysis_tsync_id. It is a plain
     * String rather than a Realm link, and it is matched by value with no check that the analysis
     * exists.
     */
    private String analysis_tsync_id;

    /**
     * The proxy check lets a Realm-managed instance take up its object context before use, while a
     * result built with new skips it.
     */
    public LabResultRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAnalysis_tsync_id() {
        return realmGet$analysis_tsync_id();
    }

    public void setAnalysis_tsync_id(String analysis_tsync_id) {
        realmSet$analysis_tsync_id(analysis_tsync_id);
    }

    /**
     * Callers iterating the photos should handle null for an unmanaged result that was never given
     * a list; an empty list and a missing list are not the same here.
     */
    public RealmList<PhotoRealm> getLab_photos() {
        return realmGet$lab_photos();
    }

    public void setLab_photos(RealmList<PhotoRealm> lab_photos) {
        realmSet$lab_photos(lab_photos);
    }

    public String getTsync_id() {
        return realmGet$tsync_id();
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    public Long getLab_result_time() {
        return realmGet$lab_result_time();
    }

    public void setLab_result_time(Long lab_result_time) {
        realmSet$lab_result_time(lab_result_time);
    }

    public String getComment() {
        return realmGet$comment();
    }

    public void setComment(String comment) {
        realmSet$comment(comment);
    }

    public LocationRealm getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationRealm location) {
        realmSet$location(location);
    }

    public Long getDate_created() {
        return realmGet$date_created();
    }

    public void setDate_created(Long date_created) {
        realmSet$date_created(date_created);
    }

    public Long getLast_updated() {
        return realmGet$last_updated();
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    /**
     * This pair uses the raw RealmList type, so the PhotoRealm element type seen by the public
     * accessors comes only from the field's declaration.
     */
    @Override
    public RealmList realmGet$lab_photos() {
        return lab_photos;
    }

    @Override
    public void realmSet$lab_photos(RealmList lab_photos) {
        this.lab_photos = lab_photos;
    }

    /**
     * This returns the boxed time as stored, and null stays null.
     */
    @Override
    public Long realmGet$lab_result_time() {
        return lab_result_time;
    }

    @Override
    public void realmSet$lab_result_time(Long lab_result_time) {
        this.lab_result_time = lab_result_time;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public LocationRealm realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(LocationRealm location) {
        this.location = location;
    }

    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    @Override
    public void realmSet$tsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    @Override
    public Long realmGet$date_created() {
        return date_created;
    }

    @Override
    public void realmSet$date_created(Long date_created) {
        this.date_created = date_created;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public void realmSet$last_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    /**
     * This is only reached through getAnalysis_tsync_id and setAnalysis_tsync_id in this class.
     */
    @Override
    public String realmGet$analysis_tsync_id() {
        return analysis_tsync_id;
    }

    @Override
    public void realmSet$analysis_tsync_id(String analysis_tsync_id) {
        this.analysis_tsync_id = analysis_tsync_id;
    }
}
