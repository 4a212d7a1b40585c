/*
 * A Realm-stored pair of a help desk name and phone number, with no primary key of its own.
 * UserRealm keeps a list of these. The public getters and setters pass through the
 * realmGet$/realmSet$ accessors, so on a managed proxy they act on the stored values.
 */
package com.dalrovex.base.model.realm;

import io.realm.RealmObject;
import io.realm.com_dalrovex_base_model_realm_HelpDeskRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HelpDeskRealm extends RealmObject
        implements com_dalrovex_base_model_realm_HelpDeskRealmRealmProxyInterface {
    private String phone;

    private String name;

    public HelpDeskRealm() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * Goes through the accessor so a managed object writes to Realm rather than to a field the
     * proxy does not read.
     */
    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

}
