/*
 * Creates and looks up training participants in a Realm passed in by the caller. Each participant
 * is tied to its training through the plain training_realm_tsync_id string, not a Realm relation.
 * createParticipant needs an open write transaction. Lookups return null from findFirst, or a live
 * and possibly empty list from findAll.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingParticipantRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class TrainingParticipantDao {
    private Realm realm;

    public TrainingParticipantDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<TrainingParticipantRealm> where() {
        return realm.where(TrainingParticipantRealm.class);
    }

    //Create a TrainingParticipantRealm Record and assign it a Tsync_id
    public TrainingParticipantRealm createParticipant(Context context) {
        return realm.createObject(TrainingParticipantRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
    }

    //Find a participant using the unique primary key tsync_id
    public TrainingParticipantRealm findParticipantById(String tSync_id) {
        return this.where().equalTo("tsync_id", tSync_id).findFirst();
    }

    //Filter participant by training_realm_tsync_id(TrainingRealm id) then by the object_id
    public TrainingParticipantRealm findParticipantForFarm(String trainingRealmTsyncId, Long id) {
        // Both filters must match, so a farm that has participant rows in several trainings yields
        // only the row for the given training.
        return this.where().equalTo("training_realm_tsync_id", trainingRealmTsyncId).equalTo("object_id", id).findFirst();

    }

    public RealmResults<TrainingParticipantRealm> findTrainingParticipant(String trainingRealmTsyncId) {
        // Returns every participant of one training, in no set order since no sort is applied.
        return this.where().equalTo("training_realm_tsync_id", trainingRealmTsyncId).findAll();
    }
}
