/*
 * Realm-stored record describing one app release: version, publish date, message and its
 * translation, update type and download link. It is mapped to JSON through Gson and keyed by a
 * numeric id. Getters and setters pass through realmGet$/realmSet$ accessors, which a Realm proxy
 * overrides for managed objects. Unlike the product record, getters return stored values
 * unchanged, nulls included, except getUpdate_type, which reports null as 0L. For that reason the
 * update screen checks the record and its fields before use.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_AppUpdateReleaseRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 this will be entry table for one update.
 */
public class AppUpdateReleaseRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_realm_db_AppUpdateReleaseRealmRealmProxyInterface {

    /**
     * id is the Realm primary key, so each id value identifies at most one stored release.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private Long id;
    /**
     * version_code is numeric and version_name is text; the update screen shows only version_name.
     */
    @SerializedName("version_code")
    @Expose
    private Long version_code;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("publish_date")
    @Expose
    private Long publish_date;
    @SerializedName("version_name")
    @Expose
    private String version_name;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * The update screen passes message and translated_message to Utilities.getTranslatedMenuLabel
     * to choose which text to display.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("translated_message")
    @Expose
    private String translated_message;
    /**
     * A null update_type reads as 0L through getUpdate_type.
     */
    @SerializedName("update_type")
    @Expose
    private Long update_type;
    /**
     * The update screen's button opens this link in a browser. It may be null, because its getter
     * does no substitution.
     */
    @SerializedName("app_download_url")
    @Expose
    private String app_download_url;

    /**
     * When Realm builds a managed proxy, this injects its object context. A plain new instance
     * skips the call and stays unmanaged.
     */
    public AppUpdateReleaseRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the raw value, so callers must handle null.
     */
    public String getApp_download_url() {
        return this.realmGet$app_download_url();
    }

    public String getComment() {
        return this.realmGet$comment();
    }

    public Long getId() {
        return this.realmGet$id();
    }

    public Long getLast_updated() {
        return this.realmGet$last_updated();
    }

    public String getMessage() {
        return this.realmGet$message();
    }

    public Long getPublish_date() {
        return this.realmGet$publish_date();
    }

    public String getTranslated_message() {
        return this.realmGet$translated_message();
    }

    public Long getUpdate_type() {
        return this.realmGet$update_type() == null ? 0L : this.realmGet$update_type();
    }

    public Long getVersion_code() {
        return this.realmGet$version_code();
    }

    public String getVersion_name() {
        return this.realmGet$version_name();
    }

    public void setApp_download_url(String str) {
        this.realmSet$app_download_url(str);
    }

    public void setComment(String str) {
        this.realmSet$comment(str);
    }

    public void setId(Long l) {
        this.realmSet$id(l);
    }

    public void setLast_updated(Long l) {
        this.realmSet$last_updated(l);
    }

    public void setMessage(String str) {
        this.realmSet$message(str);
    }

    public void setPublish_date(Long l) {
        this.realmSet$publish_date(l);
    }

    public void setTranslated_message(String str) {
        this.realmSet$translated_message(str);
    }

    public void setUpdate_type(Long l) {
        this.realmSet$update_type(l);
    }

    public void setVersion_code(Long l) {
        this.realmSet$version_code(l);
    }

    public void setVersion_name(String str) {
        this.realmSet$version_name(str);
    }

    /**
     * Plain field accessors for unmanaged instances. Realm's proxy overrides them so that a
     * managed object reads and writes its stored row instead.
     */
    public String realmGet$app_download_url() {
        return this.app_download_url;
    }

    public void realmSet$app_download_url(String str) {
        this.app_download_url = str;
    }

    public String realmGet$comment() {
        return this.comment;
    }

    public void realmSet$comment(String str) {
        this.comment = str;
    }

    public Long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(Long l) {
        this.id = l;
    }

    public Long realmGet$last_updated() {
        return this.last_updated;
    }

    public void realmSet$last_updated(Long l) {
        this.last_updated = l;
    }

    public String realmGet$message() {
        return this.message;
    }

    public void realmSet$message(String str) {
        this.message = str;
    }

    public Long realmGet$publish_date() {
        return this.publish_date;
    }

    public void realmSet$publish_date(Long l) {
        this.publish_date = l;
    }

    public String realmGet$translated_message() {
        return this.translated_message;
    }

    public void realmSet$translated_message(String str) {
        this.translated_message = str;
    }

    public Long realmGet$update_type() {
        return this.update_type;
    }

    public void realmSet$update_type(Long l) {
        this.update_type = l;
    }

    public Long realmGet$version_code() {
        return this.version_code;
    }

    public void realmSet$version_code(Long l) {
        this.version_code = l;
    }

    public String realmGet$version_name() {
        return this.version_name;
    }

    public void realmSet$version_name(String str) {
        this.version_name = str;
    }
}
