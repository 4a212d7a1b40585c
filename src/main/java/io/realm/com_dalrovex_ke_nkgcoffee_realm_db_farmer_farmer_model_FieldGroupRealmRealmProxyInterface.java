/*
 * Declares paired realmGet$ and realmSet$ accessors for the persisted fields of the field group
 * model. These are an id, a name, an order, parent strings, a translated name, timestamps and a
 * tsync_id.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldGroupRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * order is a boxed Long, so a group may have no order value at all.
     */
    public Long realmGet$order();
    public void realmSet$order(Long value);
    /**
     * No linked object is declared here, since parent and parent_tsync_id are plain Strings.
     */
    public String realmGet$parent();
    public void realmSet$parent(String value);
    public String realmGet$parent_tsync_id();
    public void realmSet$parent_tsync_id(String value);
    public String realmGet$translated_name();
    public void realmSet$translated_name(String value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
}
