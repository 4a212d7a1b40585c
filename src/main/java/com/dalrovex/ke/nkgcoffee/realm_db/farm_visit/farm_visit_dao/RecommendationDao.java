/*
 * Creates and looks up RecommendationRealm records in the given Realm by their tsync_id primary
 * key.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.RecommendationRealm;
import com.dalrovex.utilities.validator_utility.Validator;

import io.realm.Realm;
import io.realm.RealmQuery;

public class RecommendationDao {
    private Realm realm;

    public RecommendationDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<RecommendationRealm> where() {
        return realm.where(RecommendationRealm.class);
    }

    public RecommendationRealm createRecommendation(Context mContext) {
        // Creates a fresh record keyed by a generated unique id; this must run inside a write
        // transaction.
        return realm.createObject(RecommendationRealm.class, UniqueIDGenerator.getInstance(mContext).getUniqueId());
    }

    /**
     * Reuses or creates a record for an incoming recommendation but copies none of its fields,
     * only its key. With a valid tsync_id, an existing record with that id is returned as is;
     * otherwise a new one with that id is made. A null recommendation or an invalid id falls back
     * to a generated id.
     */
    public RecommendationRealm createRecommendation(Context mContext, RecommendationRealm recommendation) {
        if (recommendation != null && Validator.isValid(recommendation.getTsync_id())) {
            RecommendationRealm existingObject = findRecommendationByTSyncId(recommendation.getTsync_id());
            if (existingObject != null)
                return existingObject;

            return realm.createObject(RecommendationRealm.class, recommendation.getTsync_id());
        } else {
            return realm.createObject(RecommendationRealm.class, UniqueIDGenerator.getInstance(mContext).getUniqueId());
        }
    }

    public RecommendationRealm findRecommendationByTSyncId(String recommendation_tsync_id) {
        return where().equalTo("tsync_id", recommendation_tsync_id).findFirst();
    }
}
