/*
 * Creates and looks up delivery breakdown rows in a caller-supplied Realm. Rows are keyed by
 * tsync_id and grouped under a delivery through delivery_tsync_id.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DeliveryBreakdownRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class DeliveryBreakdownDao {

    private Realm realm;

    public DeliveryBreakdownDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<DeliveryBreakdownRealm> where() {
        return realm.where(DeliveryBreakdownRealm.class);
    }

    public DeliveryBreakdownRealm createDeliveryBreakdown(Context context)
    {
        // Must be called inside a write transaction. The new row carries only its
        // UniqueIDGenerator primary key until the caller sets the rest.
        return realm.createObject(DeliveryBreakdownRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
    }

    public RealmResults<DeliveryBreakdownRealm> findAllDeliveryBreakdown(String deliveryTsyncId)
    {
        RealmQuery<DeliveryBreakdownRealm> deliveryBreakdownRealmRealmQuery = where();
        // equalTo changes this query in place and returns it, so ignoring its result still applies
        // the filter.
        deliveryBreakdownRealmRealmQuery.equalTo("delivery_tsync_id",deliveryTsyncId);
        return deliveryBreakdownRealmRealmQuery.findAll();
    }

    public DeliveryBreakdownRealm findDeliveryBreakdownById(String tsyncId)
    {
        RealmQuery<DeliveryBreakdownRealm> deliveryBreakdownRealmRealmQuery = where();
        deliveryBreakdownRealmRealmQuery.equalTo("tsync_id",tsyncId);
        return deliveryBreakdownRealmRealmQuery.findFirst();
    }

}
