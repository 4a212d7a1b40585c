/*
 * Imports JSON pages into the user's Realm store with createOrUpdateAllFromJson, then checks what
 * the DAOs and RealmUtility read back and change there. setUp stores the user name "alice" under
 * "postfix" before asking RealmUtility for a configuration, because that configuration picks the
 * store from the stored name; tearDown closes the one shared instance. The tests cover upserts
 * with nested objects, query filters on live results, deletes that also empty the lists holding
 * the deleted objects, delivery weight totals, one store per user, and a write from another thread
 * that waits for an open transaction.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalrovex.base.model.descriptor.Descriptor;
import com.dalrovex.ke.nkgcoffee.enums.AnalysisStage;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.MonitoringDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.DescriptorDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;
import com.dalrovex.utilities.data_utility.PreferenceDB;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The data layer as the app uses it: pages imported as the download handler imports them, read
 * and changed through the DAOs and RealmUtility, in the store RealmUtility names for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmDataLayerTest {

    /**
     * Application context from Robolectric; it also backs PreferenceDB and the Realm
     * configuration.
     */
    private Context context;
    /**
     * Main-thread instance of alice's store, shared by every test and closed in tearDown.
     */
    private Realm realm;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The name must be stored before getRealmConfig runs; storing another name later opens a
        // different store.
        new PreferenceDB(context).putUserName("postfix", "alice");
        realm = Realm.getInstance(RealmUtility.getRealmConfig(context));
    }

    @After
    public void tearDown() {
        realm.close();
    }

    /**
     * Parses one page and upserts every element in a single transaction, so an object whose
     * primary key already exists is updated in place rather than added.
     */
    private void importPage(Class<? extends io.realm.RealmModel> clazz, String page) throws Exception {
        JSONArray results = new JSONArray(page);
        realm.executeTransaction(r -> r.createOrUpdateAllFromJson(clazz, results));
    }

    @Test
    public void downloadPageUpsertsByPrimaryKeyWithNestedObjects() throws Exception {
        // First page: training t1 with nested module 5 and a training time of 100.
        importPage(TrainingRealm.class, "[{tsync_id:'t1', training_name:'Pruning day', training_time:100,"
                + " module:{id:5, name:'Pruning', type:'TrainingModule'}}]");
        // the next page carries the same training and module: both are updated, none is added
        importPage(TrainingRealm.class, "[{tsync_id:'t1', training_name:'Pruning day 2', location:null,"
                + " module:{id:5, name:'Pruning and mulching', type:'TrainingModule'}}]");

        // The second page leaves t1 with its new name, a null location because the page gave null,
        // and an empty participant list because no participants were sent.
        TrainingRealm training = new TrainingDao(realm).findTrainingById("t1");
        assertEquals(1, realm.where(TrainingRealm.class).count());
        assertEquals("Pruning day 2", training.getTraining_name());
        assertEquals(Long.valueOf(100), training.getTraining_time()); // absent from the page: kept
        assertNull(training.getLocation());
        assertTrue(training.getParticipants().isEmpty());
        // Module 5 from both pages stays a single descriptor of type TrainingModule, now named as
        // on the second page.
        RealmResults<Descriptor> modules = new DescriptorDao(realm).findAllDescriptorByTypeSortName("TrainingModule");
        assertEquals(1, modules.size());
        assertEquals("Pruning and mulching", training.getModule().getName());
        assertTrue(modules.first() == training.getModule());
    }

    @Test
    public void daoQueryFiltersGroupsAndSorts() throws Exception {
        // Three trainings belong to unit 7; 'other' belongs to unit 8 and matches neither query
        // below.
        importPage(TrainingRealm.class, "["
                + "{tsync_id:'draft', is_draft:true, complete:false, to_infrastructure_unit:7, training_time:200,"
                + " training_module_name:'Pruning'},"
                + "{tsync_id:'done', is_draft:false, complete:true, to_infrastructure_unit:7, training_time:300,"
                + " training_module_name:'Soil care'},"
                + "{tsync_id:'open', is_draft:false, complete:false, to_infrastructure_unit:7, training_time:400,"
                + " training_module_name:'Pruning basics'},"
                + "{tsync_id:'other', is_draft:true, complete:true, to_infrastructure_unit:8, training_time:500,"
                + " training_module_name:'Pruning'}]");
        TrainingDao dao = new TrainingDao(realm);

        // The result holds 'done', which is complete, and 'draft', which is a draft; 'open' is
        // neither and is left out.
        assertEquals(List.of("done", "draft"), ids(dao.findCompletedTrainingSorted(7)));
        // "PRUN" matches 'Pruning' and 'Pruning basics' despite the different case, while 'done'
        // ('Soil care') is left out.
        assertEquals(List.of("draft", "open"), ids(dao.filterTraining(7, "PRUN")));

        // live results: a commit that clears the flags takes the rows out of the list
        RealmResults<TrainingRealm> unsynced = dao.findUnsyncedTraining();
        assertEquals(3, unsynced.size());
        // The sync flags are changed inside a write transaction; after the commit the same results
        // object is re-evaluated without another query.
        realm.executeTransaction(r -> {
            for (TrainingRealm training : unsynced) {
                training.setSync(true);
            }
        });
        assertEquals(0, unsynced.size());
    }

    /**
     * Keeps the order of the results, so comparing against a List also checks the sorting.
     */
    private static List<String> ids(RealmResults<TrainingRealm> trainings) {
        List<String> ids = new ArrayList<>();
        for (TrainingRealm training : trainings) {
            ids.add(training.getTsync_id());
        }
        return ids;
    }

    @Test
    public void deleteAlsoLeavesTheRealmListsHoldingTheObject() throws Exception {
        // a1 holds m1, which has monitoring mo1, and m2; a2 holds only m3.
        importPage(AnalysisRealm.class, "["
                + "{tsync_id:'a1', lab_measures:[{tsync_id:'m1', analysis_tsync_id:'a1',"
                + "   lab_monitoring:{tsync_id:'mo1', measure_tsync_id:'m1'}},"
                + "  {tsync_id:'m2', analysis_tsync_id:'a1'}]},"
                + "{tsync_id:'a2', lab_measures:[{tsync_id:'m3', analysis_tsync_id:'a2'}]}]");

        // The removal has to run inside a write transaction, here with the ResultSubmission stage
        // for a1.
        realm.executeTransaction(r ->
                RealmUtility.removeAnalysisDataFromRealm(r, AnalysisStage.ResultSubmission, "a1"));

        AnalysisRealm a1 = realm.where(AnalysisRealm.class).equalTo("tsync_id", "a1").findFirst();
        AnalysisRealm a2 = realm.where(AnalysisRealm.class).equalTo("tsync_id", "a2").findFirst();
        // a1 itself stays, but its deleted measures no longer appear in its list.
        assertEquals(0, a1.getMeasures().size());
        // The other analysis and its measure m3 are untouched.
        assertEquals("m3", a2.getMeasures().get(0).getTsync_id());
        // The monitoring attached to m1 is removed along with the measure.
        assertNull(new MonitoringDao(realm).findFirstMonitoringForMeasure("m1"));
    }

    /** A downloaded delivery with a batch that came without a weight: the later batches still count. */
    @Test
    public void aDeliveryWeighsEveryBatchThatHasAWeight() throws Exception {
        // Weights arrive as strings, and b2 has none.
        importPage(CoffeeDeliveryRealm.class, "[{tsync_id:'d1', breakdown:[{tsync_id:'b1', weight:'10.004'},"
                + " {tsync_id:'b2', weight:null}, {tsync_id:'b3', weight:'5'}]}]");

        CoffeeDeliveryRealm delivery = realm.where(CoffeeDeliveryRealm.class).equalTo("tsync_id", "d1").findFirst();
        // The expected total is exactly 15.0 with zero tolerance, not 15.004, so the total is
        // rounded; the null weight of b2 adds nothing and does not stop b3 from counting.
        assertEquals(15.0, delivery.getWeightTotal(), 0);
    }

    @Test
    public void eachUserHasAStoreApartFromTheDefaultOne() throws Exception {
        // The descriptor goes into alice's store only.
        importPage(Descriptor.class, "[{id:1, name:'Kg', type:'ProductUnit'}]");

        // a configuration built again for the same user opens the same data
        try (Realm again = Realm.getInstance(RealmUtility.getRealmConfig(context))) {
            // A configuration built a second time for alice reaches the one descriptor written
            // above.
            assertEquals(1, new DescriptorDao(again).findAllDescriptor().size());
        }
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            // The default Realm is a separate store and holds none of alice's data.
            assertEquals(0, new DescriptorDao(defaultRealm).findAllDescriptor().size());
        }
        // Switching the stored user name to bob makes the next configuration open an empty store.
        new PreferenceDB(context).putUserName("postfix", "bob");
        try (Realm bob = Realm.getInstance(RealmUtility.getRealmConfig(context))) {
            assertEquals(0, new DescriptorDao(bob).findAllDescriptor().size());
        }
    }

    /** A page the download imports on a network thread waits for the screen's open write, then lands too. */
    @Test
    public void aNetworkThreadWritesAfterTheOpenTransactionEnds() throws Exception {
        // The main thread begins a write transaction and keeps it open while the other thread
        // runs.
        realm.beginTransaction();
        realm.createOrUpdateAllFromJson(Descriptor.class, new JSONArray("[{id:1, name:'Kg', type:'ProductUnit'}]"));
        // Exceptions on the other thread would not fail the test, so they are collected here and
        // checked after join.
        List<Throwable> failures = new ArrayList<>();
        JSONArray page = new JSONArray("[{id:2, name:'Bag', type:'ProductUnit'}]");
        Thread network = new Thread(() -> {
            // The thread opens its own instance, since a Realm instance is used only on the thread
            // that opened it.
            try (Realm own = Realm.getInstance(RealmUtility.getRealmConfig(context))) {
                own.executeTransaction(r -> r.createOrUpdateAllFromJson(Descriptor.class, page));
            } catch (Throwable e) {
                failures.add(e);
            }
        });
        network.start();
        // After 300 ms the thread must still be alive, waiting for the write lock the open
        // transaction holds.
        network.join(300);
        assertTrue(network.isAlive());
        assertTrue(realm.isInTransaction());
        // Committing releases the lock, and the waiting transaction can then run.
        realm.commitTransaction();
        // A join without a timeout waits for the other thread's write to finish before anything is
        // checked.
        network.join();
        assertEquals(new ArrayList<>(), failures);
        // Two descriptors show that both the main-thread write and the page from the other thread
        // landed.
        assertEquals(2, new DescriptorDao(realm).findAllDescriptor().size());
    }
}
