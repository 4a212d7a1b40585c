/*
 * Declares one realmGet$/realmSet$ accessor pair per stored field of a compliance record, so Realm
 * code in this package can read and write each field by name.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_ComplianceRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    /**
     * question is a Long, not a linked object, so only a numeric key is held here.
     */
    public Long realmGet$question();
    public void realmSet$question(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public Long realmGet$version();
    public void realmSet$version(Long value);
    /**
     * check is a primitive boolean, so unlike the boxed fields it can never be null; passing a
     * null Boolean to the setter fails when it is unboxed.
     */
    public boolean realmGet$check();
    public void realmSet$check(boolean value);
    public String realmGet$question_title();
    public void realmSet$question_title(String value);
    public Long realmGet$weight();
    public void realmSet$weight(Long value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public Long realmGet$order();
    public void realmSet$order(Long value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
