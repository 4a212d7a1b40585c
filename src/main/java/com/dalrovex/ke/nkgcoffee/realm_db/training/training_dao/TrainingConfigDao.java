/*
 * Reads the training configuration record from a Realm handed in by the caller, who still opens
 * and closes that Realm. findTraining returns the first stored config, or null when there is none.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingConfigRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

//TrainingRealm Configuration database operations
public class TrainingConfigDao {

    private Realm realm;

    public TrainingConfigDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<TrainingConfigRealm> where() {
        return realm.where(TrainingConfigRealm.class);
    }

    public TrainingConfigRealm findTraining() {
        return this.where().findFirst();
    }
}
