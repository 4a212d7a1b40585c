/*
 * Gson target for the signed-in user's profile, where each private field is filled from the JSON
 * key named in its @SerializedName. Only id, name, image_url and assigned_list can be read back.
 * The boxed Long and Boolean fields stay null when their key is absent, so readers must check for
 * null.
 */
package com.dalrovex.syncmanager.model;

import com.dalrovex.syncmanager.realm.AssignmentRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoggedInInformation {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("organization")
    private Long organization;

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("user")
    private Long user;
    @Expose
    @SerializedName("role")
    private Long role;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("image")
    private Long image;
    @Expose
    @SerializedName("designation")
    private String designation;
    @Expose
    @SerializedName("bank_details")
    private String bank_details;
    @Expose
    @SerializedName("assigned_to")
    private Long assigned_to;
    @Expose
    @SerializedName("date_of_birth")
    private String date_of_birth;
    @Expose
    @SerializedName("qr_code")
    private String qr_code;
    @Expose
    @SerializedName("deleted_level")
    private Long deleted_level;
    @Expose
    @SerializedName("role_name")
    private String role_name;
    @Expose
    @SerializedName("entity_meta")
    private String entity_meta;
    @Expose
    @SerializedName("male_or_female")
    private String male_or_female;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("creation_flag")
    private Long creation_flag;
    @Expose
    @SerializedName("master_version")
    private String master_version;
    @Expose
    @SerializedName("image_url")
    private String image_url;
    @Expose
    @SerializedName("profile_url")
    private String profile_url;
    @Expose
    @SerializedName("tsync_id")
    private String tsync_id;
    @Expose
    @SerializedName("email_address")
    private String email_address;
    @Expose
    @SerializedName("client")
    private String client;
    @Expose
    @SerializedName("creation_source")
    private Long creation_source;
    @Expose
    @SerializedName("device_id")
    private String device_id;
    @Expose
    @SerializedName("is_version")
    private Boolean is_version;
    @Expose
    @SerializedName("phone_number")
    private String phone_number;
    @Expose
    @SerializedName("national_id")
    private String national_id;
    @Expose
    @SerializedName("is_super")
    private Boolean is_super;
    @Expose
    @SerializedName("education")
    private String education;
    /**
     * Because these three lists are typed as Object, Gson fills them with its generic types (maps,
     * lists, strings, doubles and booleans) rather than typed objects. They start as null and stay
     * null if the key is missing.
     */
    @Expose
    @SerializedName("settings_value")
    private List<Object> settings_value = null;
    @Expose
    @SerializedName("assigned_units")
    private List<Object> assigned_units = null;
    @Expose
    @SerializedName("custom_fields")
    private List<Object> custom_fields = null;
    @Expose
    @SerializedName("mobile_banking_details")
    private String mobile_banking_details;
    /**
     * Gson builds these AssignmentRealm entries as plain unmanaged instances, and they are not
     * held in a Realm until a caller copies them in.
     */
    @Expose
    @SerializedName("assigned_list")
    private List<AssignmentRealm> assigned_list = null;

    /**
     * This returns null if the id key was missing, since the field is a boxed Long.
     */
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * This returns the list itself, not a copy, and it is null when the JSON had no assigned_list
     * key.
     */
    public List<AssignmentRealm> getAssigned_list() {
        return assigned_list;
    }

    public String getImage_url() {
        return image_url;
    }
}
