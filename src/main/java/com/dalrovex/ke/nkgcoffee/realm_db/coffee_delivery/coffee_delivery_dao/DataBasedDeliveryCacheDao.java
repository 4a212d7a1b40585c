/*
 * Reads date-based delivery summary rows from a caller-supplied Realm. The daily reports drop rows
 * whose cumulated_weight is the text "0.00" and list the newest delivery_date first, optionally
 * for one factory. findDeliveryReportforCoffee returns an unfinished query for one coffee type on
 * one day. findDistinctFactoriesForTypeOnDay, or any caller, can chain more conditions onto it
 * before running it.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DateBasedDeliveryCacheRealm;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class DataBasedDeliveryCacheDao {

    private Realm realm;

    public DataBasedDeliveryCacheDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<DateBasedDeliveryCacheRealm> where() {
        return realm.where(DateBasedDeliveryCacheRealm.class);
    }

    public RealmResults<DateBasedDeliveryCacheRealm> findDailyReport(){
        RealmQuery<DateBasedDeliveryCacheRealm> query = where();

        return query
                .notEqualTo("cumulated_weight", "0.00")
                .sort("delivery_date",Sort.DESCENDING)
                .findAll();
    }

    public RealmResults<DateBasedDeliveryCacheRealm> findDailyReport(long factoryId){
        RealmQuery<DateBasedDeliveryCacheRealm> query = where();

        return query
                .notEqualTo("cumulated_weight", "0.00")
                .equalTo("factory", factoryId)
                .sort("delivery_date",Sort.DESCENDING)
                .findAll();
    }

    public RealmResults<DateBasedDeliveryCacheRealm> findDeliveryCache(){
        RealmQuery<DateBasedDeliveryCacheRealm> query = where();
        return query.sort("last_updated", Sort.DESCENDING)
                .findAll();
    }

    public RealmQuery<DateBasedDeliveryCacheRealm> findDeliveryReportforCoffee(long coffeeTypeId, long deliveryDate){
        RealmQuery<DateBasedDeliveryCacheRealm> query = where();

        return query.equalTo("coffee_type", coffeeTypeId)
                .between("delivery_date", DateTimeUtility.getStartOfDay(deliveryDate), DateTimeUtility.getEndOfDay(deliveryDate));
    }

    public RealmResults<DateBasedDeliveryCacheRealm> findDistinctFactoriesForTypeOnDay(long coffeeTypeId, long deliveryDate){
        return findDeliveryReportforCoffee(coffeeTypeId, deliveryDate)
                .distinct("factory")
                .findAll();
    }

}
