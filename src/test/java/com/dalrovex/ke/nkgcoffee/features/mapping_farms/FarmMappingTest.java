/*
 * Runs farm mapping end to end with simulated GPS fixes. A mapping is started from the map screen;
 * the test runs the tracker's scheduled job by hand, and that job starts the tracker service.
 * Fixes then become mapping points, and the mapping is stopped either from the map button or from
 * the close button of the tracker notification. Realm is then checked for points, completion, sync
 * and delete flags, and the server's polygon page for a plot is fetched to see that it lists the
 * same coordinates. gpsClock is an instance field and JUnit creates a new instance for each test,
 * so every test's fixes start at the same latitude and time.
 */
package com.dalrovex.ke.nkgcoffee.features.mapping_farms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.MenuSelector;
import com.dalrovex.ke.nkgcoffee.dialog.ScannerDialog;
import com.dalrovex.ke.nkgcoffee.features.farmers.FarmRegistrationTest;
import com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.CoopList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.TransactionHistoryFragment;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments.FarmMapPreviewFragment;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments.FarmMapWebViewFragment;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments.FarmMappingFragment;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments.FarmMappingListFragment;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments.FarmMappingSummaryFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmLocation;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingLocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.rtm_location.service.RTMJobService;
import com.dalrovex.ke.nkgcoffee.rtm_location.utils.RTMUtilities;
import com.dalrovex.syncmanager.sync.APIDownloadSyncManager;
import com.dalrovex.syncmanager.sync.APIUploadSyncManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class FarmMappingTest {

    /**
     * Counts the fixes sent so far in this test; each new fix moves the latitude by 0.001 and its
     * time by 5 s from this count.
     */
    private long gpsClock;

    /** The syncs a test starts end before the next test's login, which would otherwise find one running. */
    @After
    public void syncsEnd() {
        // The two private static Boolean flags are read by reflection, and waitUntil keeps
        // checking until both are false.
        TestSession.waitUntil(() -> !ReflectionHelpers.<Boolean>getStaticField(APIUploadSyncManager.class, "_isSyncing")
                && !ReflectionHelpers.<Boolean>getStaticField(APIDownloadSyncManager.class, "_isSyncing"));
    }

    @Test
    public void aFarmIsMappedFromTheTrackersFixesAcrossARebootUntilItsCloseButton() {
        // openFarmerMappings leaves the farmer's mapping list on top, where the new-mapping icon
        // opens the map screen.
        MainActivity main = openFarmerMappings("Grace Wanjiru");
        FarmersSteps.screen(FarmMappingListFragment.class).getView().findViewById(R.id.iv_new_client).performClick();
        View map = FarmersSteps.screen(FarmMappingFragment.class).getView();
        RTMJobService tracker = start(main, map);
        // The tracker runs as a foreground service, and the content intent of its notification
        // carries MAIN_ACTION.
        Notification shown = shadowOf(tracker).getLastForegroundNotification();
        assertEquals(RTMUtilities.MAIN_ACTION, shadowOf(shown.contentIntent).getSavedIntent().getAction());
        // The sticky battery broadcast gives level 40 of scale 50, and 40 / 50 × 100 = 80 is the
        // battery_status expected on the stored point.
        main.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50));
        // The first two fixes of this test are at latitudes -0.42 and -0.419, at 5 s and 10 s.
        fixes(main, 2);
        assertEquals(main.getString(R.string.capture_now), ((Button) map.findViewById(R.id.btn_map)).getText().toString());

        // the phone restarts (a new process): the tracker goes on with the same mapping
        tracker.onDestroy();
        // After onDestroy, clearing the static mapping id leaves the service only what it kept
        // outside memory, as a new process would.
        ReflectionHelpers.setStaticField(RTMJobService.class, "farmMappingTsyncId", null);
        // The boot broadcast is sent to this package only; the service start it causes is taken
        // from the shadow application and run as start id 2.
        main.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(main.getPackageName()));
        TestSession.idle();
        tracker = Robolectric.buildService(RTMJobService.class, shadowOf(main.getApplication()).getNextStartedService()).create().startCommand(0, 2).get();
        // The third fix, at latitude -0.418 and 15 s, comes after the restart and must join the
        // same mapping.
        fixes(main, 1);

        // The notification's RemoteViews are inflated into a FrameLayout that is used only here,
        // so that its close button can be clicked as it would be in the notification shade.
        shown.contentView.apply(main, new FrameLayout(main)).findViewById(R.id.notification_btn_close).performClick();
        TestSession.idle();
        stopped(main, tracker);
        // Once tracking has stopped, the map button reads Start again, and Next returns to the
        // list.
        assertEquals(main.getString(R.string.start), ((Button) map.findViewById(R.id.btn_map)).getText().toString());
        map.findViewById(R.id.btn_next).performClick();
        TestSession.idle();

        RecyclerView list = FarmersSteps.screen(FarmMappingListFragment.class).getView().findViewById(R.id.rv_list);
        assertEquals(Collections.singletonList("Wanjiru upper farm"), FarmersSteps.rowTexts(list, R.id.tvFarm));
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            FarmMappingRealm mapping = realm.where(FarmMappingRealm.class).equalTo("farm_tsync_id", "farm-31").findFirst();
            // Two points from before the reboot plus one after it make 3.
            assertEquals(Long.valueOf(3), mapping.getNum_of_points());
            // Index 2 is the point taken after the reboot; its device info, battery 80 and
            // accuracy 4 (the fix reported 4.5 m) show that the restarted tracker recorded it like
            // the others.
            FarmMappingLocationRealm point = realm.where(FarmLocation.class).equalTo("tsync_id", mapping.getTsync_id()).findFirst().getList().get(2);
            assertEquals(RTMUtilities.getDeviceInfo(main), point.getComment());
            assertEquals(80, point.getBattery_status());
            assertEquals(4, point.getAccuracy());
            // Keeps checking inside the open Realm until the mapping is marked as synced.
            TestSession.waitUntil(mapping::isSync);
        }
    }

    /**
     * A new farm is registered, and its mapping list refuses to finish without a mapping. A run of
     * two points is refused and saves nothing, while a run of three points is kept. Finishing
     * offline still marks the farm, mapping and plot complete. After a sync the mapping shows as
     * mapped, the preview opens the server's polygon page, and the history opens a summary.
     */
    @Test
    public void aNewFarmsRegistrationEndsWithAMappingOfThreePointsAtLeastThatTheServerDrawsOnItsPlot() throws IOException {
        MainActivity main = openFarmer("Peter Mwangi");
        registerNewFarm(main);
        View list = FarmersSteps.screen(FarmMappingListFragment.class).getView();
        list.findViewById(R.id.btn_bottom_right).performClick();
        // Finishing the list before any mapping exists only shows the mapping_required alert.
        assertEquals(main.getString(R.string.mapping_required), FarmersSteps.alertMessage(main));

        list.findViewById(R.id.fab_new_mapping).performClick();
        View map = FarmersSteps.screen(FarmMappingFragment.class).getView();
        // The farm choice on this map screen is disabled; start still sets index 0 before tapping
        // Start.
        assertFalse(map.findViewById(R.id.sp_farm).isEnabled());
        RTMJobService tracker = start(main, map);
        fixes(main, 2);
        map.findViewById(R.id.btn_map).performClick();
        // Two points are below the required count, so the warning appears; after OK the tracker is
        // stopped and no mapping named Lower farm is saved.
        assertEquals(main.getString(R.string.msg_required_points_not_completed), dialogMessage(main));
        tapDialogButton(main, CommonDialog.class, R.id.btnOk);
        stopped(main, tracker);
        assertEquals(main.getString(R.string.start), ((Button) map.findViewById(R.id.btn_map)).getText().toString());
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            assertEquals(0, realm.where(FarmMappingRealm.class).equalTo("farmName", "Lower farm").count());
        }

        start(main, map);
        // gpsClock goes on from 2, so these three fixes are at latitudes -0.418, -0.417 and
        // -0.416, and at 15, 20 and 25 s.
        fixes(main, 3);
        map.findViewById(R.id.btn_map).performClick();
        // With three points the map button asks to confirm the stop instead of warning.
        assertEquals(main.getString(R.string.msg_farm_mapping_run_stop_confirm), dialogMessage(main));
        tapDialogButton(main, CommonDialog.class, R.id.btnOk);
        map.findViewById(R.id.btn_next).performClick();
        TestSession.idle();
        ShadowConnectivityManager network = shadowOf(main.getSystemService(ConnectivityManager.class));
        // The current network info is kept before it is cleared, so that coming back online
        // restores the same network.
        NetworkInfo online = main.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        list.findViewById(R.id.btn_bottom_right).performClick();
        // Finishing while offline asks for confirmation, and after OK the farm list is on top.
        tapDialogButton(main, CommonDialog.class, R.id.btnOk);

        FarmersSteps.screen(FarmList.class);
        String points = "";
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            FarmRegistrationRealm farm = realm.where(FarmRegistrationRealm.class).equalTo("qr_code", "FARM-QR-88").findFirst();
            assertTrue(farm.isComplete());
            FarmMappingRealm mapping = realm.where(FarmMappingRealm.class).equalTo("farm_tsync_id", farm.getTsync_id()).findFirst();
            assertTrue(mapping.isCompleted());
            FarmLocation location = realm.where(FarmLocation.class).equalTo("tsync_id", mapping.getTsync_id()).findFirst();
            assertEquals(3, location.getList().where().equalTo("complete", true).count());
            // The points are joined as <li>latitude, longitude</li> in list order; the server page
            // must contain this same text.
            for (FarmMappingLocationRealm point : location.getList()) points += "<li>" + point.getLatitude() + ", " + point.getLongitude() + "</li>";
            assertTrue(realm.where(FarmPlotRealm.class).equalTo("farm", farm.getTsync_id()).findFirst().isComplete());
        }
        // offline, the farmer's history already lists the mapping
        backToDetails(main);
        openHistory(main, "Farm Mapping");

        // back online, a sync uploads the mapping, which the server puts on the plot, dates and draws
        network.setActiveNetworkInfo(online);
        // Sync is started from the drawer, the latest dialog is its progress dialog, and the test
        // waits until that dialog closes.
        MainActivityTest.tapDrawer(main, "Sync");
        Dialog progress = ShadowDialog.getLatestDialog();
        TestSession.waitUntil(() -> !progress.isShowing());
        backToDetails(main);
        chooseFromMenu(main, R.id.btn_farm_mapping);
        RecyclerView mappings = FarmersSteps.screen(FarmMappingListFragment.class).getView().findViewById(R.id.rv_list);
        assertEquals(Collections.singletonList("Lower farm"), FarmersSteps.rowTexts(mappings, R.id.tvPlot));
        // After the sync the row shows the plot name and the mapped status.
        assertEquals(Collections.singletonList(main.getString(R.string.mapped)), FarmersSteps.rowTexts(mappings, R.id.tvMapStatus));
        // A layout pass is needed so that the list has a child 0 whose header can be clicked.
        MainActivityTest.layout(mappings);
        mappings.getChildAt(0).findViewById(R.id.headerlayout).performClick();
        TestSession.idle();
        View preview = FarmersSteps.screen(FarmMapPreviewFragment.class).getView();
        assertEquals("Lower farm", ((TextView) preview.findViewById(R.id.tv_plot_name)).getText().toString());
        preview.findViewById(R.id.btn_open_map).performClick();
        TestSession.idle();
        WebView page = FarmersSteps.screen(FarmMapWebViewFragment.class).getView().findViewById(R.id.webView);
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            long plot = realm.where(FarmPlotRealm.class).equalTo("name", "Lower farm").findFirst().getId();
            // The WebView loads the base.url system property, then /farm-mapping-polygon/, the
            // plot's id from Realm and a trailing slash.
            assertEquals(System.getProperty("base.url") + "/farm-mapping-polygon/" + plot + "/", shadowOf(page).getLastLoadedUrl());
        }
        // Fetches the same URL with the Authorization header the WebView sent, so the body read
        // here is the page the WebView loaded.
        HttpURLConnection get = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        get.setRequestProperty("Authorization", shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization"));
        assertTrue(new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains(points));
        assertTrue(page.getSettings().getJavaScriptEnabled());

        backToDetails(main);
        openHistory(main, "Farm Mapping");
        View summary = FarmersSteps.screen(FarmMappingSummaryFragment.class).getView();
        assertEquals("Lower farm", ((TextView) summary.findViewById(R.id.tv_farm_name)).getText().toString());
        assertEquals("Lower farm", ((TextView) summary.findViewById(R.id.tv_plot_name)).getText().toString());
        // The summary date is today's date in dd/MM/yyyy form.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), ((TextView) summary.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("Jane Agronomist", ((TextView) summary.findViewById(R.id.tv_agronomist)).getText().toString());
        assertEquals(main.getString(R.string.farm_mapping_summary), main.getSupportActionBar().getTitle());
    }

    @Test
    public void aDeletedMappingLeavesTheListFlaggedForSync() {
        // Deleting the only listed mapping and confirming it empties the list, but the Realm
        // record mapping-96 stays in place with its delete flag set.
        MainActivity main = openFarmerMappings("Grace Wanjiru");
        View screen = FarmersSteps.screen(FarmMappingListFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        MainActivityTest.layout(list);
        list.getChildAt(0).findViewById(R.id.icon_delete).performClick();
        tapDialogButton(main, CommonDialog.class, R.id.btnOk);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_no_data).getVisibility());
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            FarmMappingRealm mapping = realm.where(FarmMappingRealm.class).equalTo("tsync_id", "mapping-96").findFirst();
            assertTrue(mapping.isDelete());
        }
    }

    /**
     * Logs in, syncs and opens the named farmer of the same cooperative, leaving the farmer
     * details on top.
     */
    private static MainActivity openFarmer(String farmer) {
        MainActivity main = MainActivityTest.loginAndSync("agronomist", "agro123");
        MainActivityTest.tapDrawer(main, "Farmers");
        FarmersSteps.tapRow(FarmersSteps.screen(CoopList.class).getView().findViewById(R.id.rvGenericList), "Gatundu Coop");
        FarmersSteps.tapRow(FarmersSteps.screen(FarmerList.class).getView().findViewById(R.id.recycler_view), farmer);
        return main;
    }

    /**
     * Presses back until the details are on top; screen(Fragment.class) accepts any fragment, so
     * the loop does not throw while it pops screens.
     */
    private static void backToDetails(MainActivity main) {
        while (!(FarmersSteps.screen(Fragment.class) instanceof FarmerDetails)) {
            main.onBackPressed();
        }
    }

    /**
     * Opens the farmer's transaction history and taps the row with this text.
     */
    private static void openHistory(MainActivity main, String row) {
        FarmersSteps.screen(FarmerDetails.class).getView().findViewById(R.id.ll_history).performClick();
        TestSession.idle();
        FarmersSteps.tapRow(FarmersSteps.screen(TransactionHistoryFragment.class).getView().findViewById(R.id.latest_history_rv), row);
    }

    private static MainActivity openFarmerMappings(String farmer) {
        MainActivity main = openFarmer(farmer);
        chooseFromMenu(main, R.id.btn_farm_mapping);
        return main;
    }

    /**
     * Opens the action menu from the details and taps the given menu button.
     */
    private static void chooseFromMenu(MainActivity main, int button) {
        FarmersSteps.screen(FarmerDetails.class).getView().findViewById(R.id.btn_next).performClick();
        tapDialogButton(main, MenuSelector.class, button);
    }

    /** A new farm for the farmer on screen, through both pages of its registration form. */
    private static void registerNewFarm(MainActivity main) {
        // The farm icon opens the farm list, and its Next button starts a registration. The first
        // page takes the name in element 601, a scanned QR code and choice 1; btn_yes moves to the
        // second page, which takes choice 0 and values in elements 609 and 611.
        FarmersSteps.screen(FarmerDetails.class).getView().findViewById(R.id.iv_editFarm).performClick();
        FarmersSteps.screen(FarmList.class).getView().findViewById(R.id.buttonNext).performClick();
        View page = FarmRegistrationTest.currentPage();
        ((EditText) page.findViewById(601)).setText("Lower farm");
        FarmersSteps.views(page, ImageButton.class).get(0).performClick();
        FarmersSteps.dialog(main, ScannerDialog.class).handleResult(new Result("FARM-QR-88", null, null, BarcodeFormat.QR_CODE));
        FarmersSteps.views(page, Spinner.class).get(0).setSelection(1);
        page.findViewById(R.id.btn_yes).performClick();
        TestSession.idle();
        page = FarmRegistrationTest.currentPage();
        FarmersSteps.views(page, Spinner.class).get(0).setSelection(0);
        ((EditText) page.findViewById(609)).setText("2.5");
        ((EditText) page.findViewById(611)).setText("15/03/2024");
        page.findViewById(R.id.btn_yes).performClick();
        TestSession.idle();
    }

    /** Taps Start on the first farm and runs the scheduled job as the system does; returns the tracker it starts. */
    public static RTMJobService start(MainActivity main, View map) {
        ((Spinner) map.findViewById(R.id.sp_farm)).setSelection(0);
        // The farm is selected and the queue is idled before Start is tapped, so the choice is in
        // place when Start reads it.
        TestSession.idle();
        map.findViewById(R.id.btn_map).performClick();
        TestSession.idle();
        return track(main);
    }

    /** Runs the scheduled job as the system does; returns the tracker it starts. */
    public static RTMJobService track(MainActivity main) {
        // Start schedules job id 1 rather than starting the service itself. The job parameters are
        // built from the pending job's id and extras; onStartJob must finish the job and start the
        // tracker, whose intent is then run as start id 1.
        JobInfo job = main.getSystemService(JobScheduler.class).getPendingJob(1);
        RTMJobService jobService = Robolectric.setupService(RTMJobService.class);
        jobService.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
        assertTrue(shadowOf(jobService).getIsJobFinished());
        Intent started = shadowOf(main.getApplication()).getNextStartedService();
        return Robolectric.buildService(RTMJobService.class, started).create().startCommand(0, 1).get();
    }

    /** The tracker was stopped and its job dropped; the system ends the service. */
    private static void stopped(MainActivity main, RTMJobService tracker) {
        // Job id 1 must no longer be pending, and the last stop request must name the tracker
        // class; onDestroy then ends it as the system would.
        assertNull(main.getSystemService(JobScheduler.class).getPendingJob(1));
        assertEquals(RTMJobService.class.getName(), shadowOf(main.getApplication()).getNextStoppedService().getComponent().getClassName());
        tracker.onDestroy();
    }

    /** The GPS reports this many fixes, five seconds apart. */
    public void fixes(MainActivity main, int count) {
        // Fixes keep a fixed longitude and 4.5 m accuracy; the latitude uses the count before the
        // increment, so the first fix of a test is at -0.42.
        for (int i = 0; i < count; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(-0.42 + gpsClock * 0.001);
            fix.setLongitude(36.95);
            fix.setAccuracy(4.5f);
            // The elapsed time uses the count after the increment: the first fix is at 5 s, the
            // next at 10 s.
            fix.setElapsedRealtimeNanos(++gpsClock * 5_000_000_000L);
            shadowOf(main.getSystemService(LocationManager.class)).simulateLocation(fix);
        }
        TestSession.idle();
    }

    /**
     * Returns the message text of the CommonDialog being shown.
     */
    private static String dialogMessage(MainActivity main) {
        return ((TextView) FarmersSteps.dialog(main, CommonDialog.class).getDialog().findViewById(R.id.tvMessage)).getText().toString();
    }

    /**
     * Taps a button of the shown dialog of this type, then idles so that what the tap starts has
     * run before the next step.
     */
    public static void tapDialogButton(MainActivity main, Class<? extends DialogFragment> type, int button) {
        FarmersSteps.dialog(main, type).getDialog().findViewById(button).performClick();
        TestSession.idle();
    }
}
