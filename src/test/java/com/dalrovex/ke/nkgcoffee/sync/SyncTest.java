/*
 * Tests the app's syncing against the server whose address is in the base.url system property.
 * Each test starts from MainActivityTest.loginAndSync, writes local records through the DAOs
 * inside inTransaction, then starts a sync by the drawer's Sync entry (tapSyncAndWait), the
 * background job, or Utilities.callInstantSync, and reads the result back from the user's Realm
 * store. Because replies arrive asynchronously, results are awaited with TestSession.waitUntil or
 * by waiting for the progress dialog to close. The remaining tests check a logout on an invalid
 * token, the sync status list and the update screen.
 */
package com.dalrovex.ke.nkgcoffee.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.features.sync_status.SyncStatusRealm;
import com.dalrovex.ke.nkgcoffee.login.AppLoginActivity;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.HopperProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.HopperProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmLocationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmMappingLocationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmLocation;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingLocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_dao.FarmVisitDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.menumanager.models.NavDrawerFragment;
import com.dalrovex.syncmanager.realm.APIStatusRealm;
import com.dalrovex.utilities.data_utility.PreferenceDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @Test
    public void fullSyncForFactoryUserDownloadsItsListsAndUploadsCompleteRecords() throws IOException {
        // loginAndSync logs in and finishes a first full sync, so the counts below come from that
        // download.
        MainActivity main = MainActivityTest.loginAndSync("clerk", "clerk123");
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            assertEquals(2, realm.where(CoopRealm.class).findAll().size());
            assertEquals(2, realm.where(FactoryRealm.class).findAll().size());
            // the active farmers only; the dormant one is a separate download
            assertEquals(2, realm.where(FarmerRegistrationRealm.class).findAll().size());
            assertEquals(1, realm.where(FactoryInventoryRealm.class).findAll().size());
            // The clerk's sync has no status row for the farmvisit list, so that list is not
            // downloaded for this user.
            assertEquals(0, realm.where(APIStatusRealm.class).equalTo("apiTitle", "farmvisit").findAll().size());
        }

        // One complete hopper is saved locally and waits for upload.
        String hopper = saveHopper(main);
        // with another device's 299 the 300 hoppers come back in two pages, which the dialog counts
        for (int i = 0; i < 299; i++) {
            // Each POST creates a hopper on the server with the stored login token, as another
            // device would.
            HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("base.url") + "/api/v1/cherry-hoppers/").openConnection();
            post.setRequestProperty("Authorization", PreferenceDB.getInstance(main).getToken("login_token"));
            post.setDoOutput(true);
            post.getOutputStream().write(("{\"tsync_id\":\"other-" + i + "\",\"hopper_no\":\"H2\"}").getBytes());
            assertEquals(200, post.getResponseCode());
        }
        // Counting the local hopper makes 300 on the server, and at some point the module counter
        // showed "1/ 2".
        assertTrue(tapSyncAndWait(main).contains("1/ 2"));

        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            // All 300 are stored locally, so the uploaded hopper came back once, not as a second
            // record.
            assertEquals(300, realm.where(HopperProcessingRealm.class).findAll().size());
            HopperProcessingRealm uploaded = new HopperProcessingDao(realm).findHopperProcessById(hopper);
            // The uploaded hopper is flagged as synced and carries a server id greater than zero.
            assertTrue(uploaded.getSync());
            assertTrue(uploaded.getId() > 0);
        }
    }

    @Test
    public void backgroundJobUploadsThenDownloads() {
        MainActivity main = MainActivityTest.loginAndSync("clerk", "clerk123");
        JobScheduler scheduler = (JobScheduler) main.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Logging in scheduled job 2, and KenyaSyncManager is the service that runs it.
        assertEquals(KenyaSyncManager.class.getName(), scheduler.getPendingJob(2).getService().getClassName());
        String hopper = saveHopper(main);
        // A download stamped at or after this time must come from the job started below.
        long before = System.currentTimeMillis();

        // The service is built with Robolectric and onStartJob is called directly with null
        // parameters.
        KenyaSyncManager job = Robolectric.buildService(KenyaSyncManager.class).create().get();
        // the first run only turns background syncing on; the next one syncs
        job.onStartJob(null);
        job.onStartJob(null);
        // Polls until the hopper download status shows a sync time no earlier than before.
        TestSession.waitUntil(() -> {
            try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
                SyncStatusRealm download = realm.where(SyncStatusRealm.class).equalTo("id", "HopperProcessingRealm_DOWNLOAD").findFirst();
                return download.getLastSyncTime() >= before;
            }
        });
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            // By the time the download is stamped, the saved hopper is already flagged synced.
            assertTrue(new HopperProcessingDao(realm).findHopperProcessById(hopper).getSync());
        }
    }

    @Test
    public void fullSyncForFieldUserUploadsVisitWithPhotoAndKeepsARefusedOneUnsynced() throws IOException {
        MainActivity main = MainActivityTest.loginAndSync("agronomist", "agro123");
        // A three-byte file is enough to serve as the visit's photo.
        File image = new File(main.getCacheDir(), "visit.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        String good = saveVisit(main, "farmer-21");
        // saveNewImageData stores a photo record for the visit and returns that record's tsync_id.
        String photo = ImageUtility.saveNewImageData(main, good, "visit", image.getPath(), image.getPath(), "gate", null);
        // The photo is added to the visit's photo list so it is sent along with the visit.
        inTransaction(main, realm -> new FarmVisitDao(realm).findFarmVisit(good).getPhotos().add(
                realm.where(PhotoRealm.class).equalTo("tsync_id", photo).findFirst()));
        // the server refuses a visit without its farmer
        String refused = saveVisit(main, null);
        tapSyncAndWait(main);

        // The sync still reports success although one visit was refused.
        assertEquals(main.getString(R.string.sync_successfull_msg), ShadowToast.getTextOfLatestToast());
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            FarmVisitDao visits = new FarmVisitDao(realm);
            assertTrue(visits.findFarmVisit(good).isSync());
            assertTrue(visits.findFarmVisit(good).getId() > 0);
            // The refused visit stays unsynced and remains waiting for a later sync.
            assertFalse(visits.findFarmVisit(refused).isSync());
            PhotoRealm sent = realm.where(PhotoRealm.class).equalTo("tsync_id", photo).findFirst();
            // The photo's sync flag is read through the realmGet$sync accessor.
            assertTrue(sent.realmGet$sync());
            assertTrue(sent.getId() > 0);
            // The server files the photo under /media/image/ with its tsync_id as the name and a
            // .jpg ending.
            assertEquals("/media/image/" + photo + ".jpg", sent.getRelative_url());
            // The download part of the same sync still ran.
            assertEquals(2, realm.where(CoopRealm.class).findAll().size());
        }
    }

    @Test
    public void instantSyncAfterASaveUploadsThatRecord() {
        MainActivity main = MainActivityTest.loginAndSync("agronomist", "agro123");
        String visit = saveVisit(main, "farmer-22");
        // The instant sync shows no dialog, so the test polls Realm until the visit is flagged
        // synced.
        Utilities.callInstantSync(main);

        TestSession.waitUntil(() -> {
            try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
                return new FarmVisitDao(realm).findFarmVisit(visit).isSync();
            }
        });
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            assertTrue(new FarmVisitDao(realm).findFarmVisit(visit).getId() > 0);
        }
    }

    @Test
    public void fullSyncUploadsThePointsOfEveryWaitingMapping() {
        MainActivity main = MainActivityTest.loginAndSync("agronomist", "agro123");
        // Two finished mappings, each with one point waiting for upload.
        saveMappingPoints(main, "mapping-a");
        saveMappingPoints(main, "mapping-b");
        tapSyncAndWait(main);

        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            FarmLocationDao locations = new FarmLocationDao(realm);
            assertTrue(locations.findFarmLocation("mapping-a").isSync());
            assertTrue(locations.findFarmLocation("mapping-b").isSync());
            // Besides the locations, the point inside the first one is flagged as synced.
            assertTrue(locations.findFarmLocation("mapping-a").getList().get(0).isSynced());
        }
    }

    @Test
    public void fullSyncLeavesATableItHasNoQueryForPending() {
        MainActivity main = MainActivityTest.loginAndSync("clerk", "clerk123");
        // what a failed coffee delivery report download leaves: its table, not in the full list, pending
        inTransaction(main, realm -> {
            APIStatusRealm cache = new APIStatusRealm();
            cache.setApiTitle("coffeedeliverycache");
            // A non-zero timestamp makes the reset visible after the sync.
            cache.setTimestampUpdate(5);
            return realm.copyToRealm(cache);
        });
        tapSyncAndWait(main);

        // Leaving this table pending does not turn the result into a failure.
        assertEquals(main.getString(R.string.sync_successfull_msg), ShadowToast.getTextOfLatestToast());
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            APIStatusRealm cache = realm.where(APIStatusRealm.class).equalTo("apiTitle", "coffeedeliverycache").findFirst();
            // After the sync the row still has flag false, and its timestamp has gone from 5 to 0.
            assertEquals(1, realm.where(APIStatusRealm.class).equalTo("apiTitle", "coffeedeliverycache").equalTo("flag", false).count());
            assertEquals(0, cache.getTimestamp());
        }
    }

    @Test
    public void invalidTokenLogsTheUserOut() {
        MainActivity main = MainActivityTest.loginAndSync("clerk", "clerk123");
        // Replaces the stored token with one the server refuses.
        PreferenceDB.getInstance(main).putString("login_token", "Token expired");
        MainActivityTest.tapDrawer(main, "Sync");
        // The refused token makes the main screen finish, which the test waits for.
        TestSession.waitUntil(main::isFinishing);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AppLoginActivity.class.getName(), next.getComponent().getClassName());
        // The logout leaves an empty string as the stored token.
        assertEquals("", PreferenceDB.getInstance(main).getToken("login_token"));
    }

    @Test
    public void syncStatusScreenListsTheTablesWithTheirLastSync() {
        MainActivity main = MainActivityTest.loginAndSync("clerk", "clerk123");
        MainActivityTest.tapDrawer(main, "Sync status");
        View screen = NavDrawerFragment.currentParentFragment.getView();
        // Tapping the download tab fills the list with download statuses.
        screen.findViewById(R.id.sync_status_download_api_status).performClick();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Laying out the RecyclerView creates its child rows so they can be searched.
        MainActivityTest.layout(list);

        // Stays null if no row is titled Coop; when several are, the last one found wins.
        View coop = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Coop".equals(text(list.getChildAt(i), R.id.tv_apiName))) {
                coop = list.getChildAt(i);
            }
        }
        assertEquals("SYNCED", text(coop, R.id.tv_status));
        // The last sync time starts with a date written as three two-digit groups separated by
        // slashes.
        assertTrue(text(coop, R.id.tv_lastSyncTime).matches("\\d\\d/\\d\\d/\\d\\d .*"));
        assertEquals(main.getString(R.string.last_downloaded), ((TextView) screen.findViewById(R.id.sync_status_last_header)).getText().toString());
    }

    @Test
    public void updateScreenShowsTheWaitingRelease() throws Exception {
        MainActivity main = MainActivityTest.loginAndSync("clerk", "clerk123");
        MainActivityTest.tapDrawer(main, "Update the app");
        View screen = NavDrawerFragment.currentParentFragment.getView();

        // the installed app is the version the screen and the release check assume
        PackageInfo app = main.getPackageManager().getPackageInfo(main.getPackageName(), 0);
        assertEquals("Current version : " + app.versionName, text(screen, R.id.tv_current_version));
        // The version name ends in a dot followed by the version code.
        assertTrue(app.versionName.endsWith("." + app.versionCode));
        assertEquals("Available version : 2.23.140", text(screen, R.id.tv_available_version));
        assertEquals("A new release is ready.", text(screen, R.id.tv_update_message));
        // The update button starts an activity whose data is the release's apk URL.
        screen.findViewById(R.id.button_update).performClick();
        assertEquals("http://127.0.0.1/app/2.23.140.apk", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * Lets inTransaction run a lambda on the open Realm and hand back its return value.
     */
    private interface Write<T> {
        T run(Realm realm);
    }

    /**
     * Opens the user's store, runs the write between begin and commit, then closes the instance;
     * callers return plain values such as a tsync_id, which stay readable after it closes.
     */
    private static <T> T inTransaction(MainActivity main, Write<T> write) {
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            realm.beginTransaction();
            T result = write.run(realm);
            realm.commitTransaction();
            return result;
        }
    }

    private static String saveHopper(MainActivity main) {
        return inTransaction(main, realm -> {
            // createHopperProcess gives the record its tsync_id; setting complete makes it a
            // complete record the sync uploads.
            HopperProcessingRealm process = new HopperProcessingDao(realm).createHopperProcess(main);
            process.setHopper_no("H1");
            process.setQuantity("120");
            process.setComplete(true);
            return process.getTsync_id();
        });
    }

    private static String saveVisit(MainActivity main, String farmer) {
        return inTransaction(main, realm -> {
            FarmVisitRealm visit = new FarmVisitDao(realm).createFarmVisit(main);
            // A null farmer makes a visit the server refuses.
            visit.setFarmer_tsync_id(farmer);
            visit.setPurpose("Pruning");
            visit.setComplete(true);
            return visit.getTsync_id();
        });
    }

    /** A finished mapping's location with one point, waiting for upload. */
    private static void saveMappingPoints(MainActivity main, String mapping) {
        inTransaction(main, realm -> {
            // Both the location and its one point are marked completed, so the location counts as
            // finished and waiting for upload.
            FarmLocation location = new FarmLocationDao(realm).createFarmLocationByMappingId(mapping);
            FarmMappingLocationRealm point = new FarmMappingLocationDao(realm).createFarmMappingLocation(main);
            point.setMapping_tsync_id(mapping);
            point.setLatitude("-0.42");
            point.setLongitude("36.95");
            point.setCompleted(true);
            location.getList().add(point);
            location.setCompleted(true);
            return location;
        });
    }

    /** Taps Sync and waits for its dialog to close; gives what its module counter showed. */
    private static List<String> tapSyncAndWait(MainActivity main) {
        // the watcher is on before the looper runs a server reply
        MainActivityTest.clickDrawer(main, "Sync");
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        ((TextView) progress.findViewById(R.id.module_progress_number)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Each new text of the counter is recorded in the order it appeared.
                shown.add(s.toString());
            }
        });
        // Polls until the dialog closes, which ends the sync.
        TestSession.waitUntil(() -> !progress.isShowing());
        return shown;
    }

    private static String text(View parent, int id) {
        // Throws if the view with that id is missing or is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
