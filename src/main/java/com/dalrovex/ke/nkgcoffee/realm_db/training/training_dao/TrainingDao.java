/*
 * Creates and queries training records in a Realm passed in by the caller. Every query starts from
 * the private where() helper, so each method reads only TrainingRealm rows and adds equalTo
 * filters on the complete, is_draft, sync, tsync_id and to_infrastructure_unit fields.
 * createTraining must run inside a write transaction that the caller has opened. The finders
 * return live results, or null from findFirst when no record matches.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

//TrainingRealm database operations
public class TrainingDao {
    private Realm realm;

    public TrainingDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<TrainingRealm> where() {
        return realm.where(TrainingRealm.class);
    }

    //Create a TrainingRealm Record and assign it a tsync_id and the on-spot creation time
    public TrainingRealm createTraining(Context context) {
        // Realm's createObject needs an open write transaction and fails if the generated id is
        // already a stored primary key; the id comes from the generator instance for this context.
        TrainingRealm training = realm.createObject(TrainingRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        training.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return training;
    }

    public RealmResults<TrainingRealm> filterTraining(long nkg_selected_ou_root_id, String querySearch) {
        // Keeps rows whose module name contains the search text in any letter case and whose unit
        // equals the given id, then sorts them A to Z by module name. For example, searching
        // "soil" matches "Soil Health". The live result is empty, not null, when nothing matches.
        return this.where().contains("training_module_name", querySearch, Case.INSENSITIVE).equalTo("to_infrastructure_unit", nkg_selected_ou_root_id).sort("training_module_name", Sort.ASCENDING).findAll();

    }

    public RealmResults<TrainingRealm> findAllCompletedTraining() {
        return this.where().equalTo("complete", true).findAll();
    }

    public TrainingRealm findCompletedTrainingById(String tSync_id) {
        return this.where().equalTo("tsync_id", tSync_id).equalTo("complete", true).findFirst();
    }

    public TrainingRealm findCompletedTrainingByModule(String trainingModule) {
        return this.where().equalTo("tsync_id", trainingModule).equalTo("complete", true).findFirst();
    }

    //Draft or completed TrainingRealm records of an infrastructure unit, sorted by training_time in Descending order
    public RealmResults<TrainingRealm> findCompletedTrainingSorted(long infrastructureUnitId) {
        // Without the group, the unit condition would not apply to both status flags. Grouping
        // makes the OR cover only is_draft and complete, so every row returned belongs to the
        // unit. The newest training_time comes first.
        return this.where().beginGroup()
                .equalTo("is_draft", true).or()
                .equalTo("complete", true)
                .endGroup()
                .equalTo("to_infrastructure_unit", infrastructureUnitId)
                .sort("training_time", Sort.DESCENDING).findAll();
    }

    //First TrainingRealm record that is neither complete nor a draft
    public TrainingRealm findIncompleteTraining() {
        return this.where().equalTo("complete", false)
                .equalTo("is_draft", false).findFirst();
    }

    /**
     * Uses the same status test as findIncompleteTraining, narrowed to one tsync_id. It returns
     * null when that record is complete or a draft, as well as when no record has that id.
     */
    public TrainingRealm findIncompleteTrainingById(String tsync_id) {
        return this.where().equalTo("tsync_id", tsync_id)
                .equalTo("complete", false)
                .equalTo("is_draft", false).findFirst();
    }

    //Find a particular TrainingRealm Record using primary key mapped to tsync_id
    public TrainingRealm findTrainingById(String tsync_id) {
        return this.where().equalTo("tsync_id", tsync_id).findFirst();
    }

    //Unsynched completed and draft TrainingRealm records
    public RealmResults<TrainingRealm> findUnsyncedTraining() {
        // The group makes the sync check apply to drafts as well as completed rows. A record that
        // is both complete and a draft appears once.
        return this.where().beginGroup()
                .equalTo("complete", true).or()
                .equalTo("is_draft", true)
                .endGroup().equalTo("sync", false)
                .findAll();
    }

}
