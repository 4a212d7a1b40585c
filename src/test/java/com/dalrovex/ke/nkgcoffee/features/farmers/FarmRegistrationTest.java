/*
 * Tests the farm registration form, which is built from field definitions. In the first test a new
 * farm is saved as a draft from page 1, reopened and finished on page 2 into a plot. The plot is
 * mapped with fed GPS fixes and uploaded with its photo. The second test checks that leaving the
 * first page of a new farm drops it. Pages are found through currentPage, and form views are
 * reached by numeric ids or by their order among views of one type. Results are read back from
 * FarmRegistrationRealm, whose field_list has one entry per key.
 */
package com.dalrovex.ke.nkgcoffee.features.farmers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.capture.TestCameraDevice;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.ScannerDialog;
import com.dalrovex.ke.nkgcoffee.features.FieldworkSteps;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.CoopList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.fragments.FarmRegistrationContainerFragment;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.fragments.FarmRegistrationFragment;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.FarmMappingTest;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments.FarmMappingFragment;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments.FarmMappingListFragment;
import com.dalrovex.ke.nkgcoffee.features.training.TrainingSteps;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;
import com.dalrovex.syncmanager.sync.APIUploadSyncManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class FarmRegistrationTest {

    @Test
    public void aNewFarmIsSavedAsDraftThenFinishedIntoAPlotForMapping() throws InterruptedException {
        MainActivity main = MainActivityTest.loginAndSync("agronomist", "agro123");
        TestCameraDevice.install();
        // The GPS fix is set before the form opens so the location field later has a position to
        // show.
        FarmersSteps.gpsFix(main);
        MainActivityTest.tapDrawer(main, "Farmers");
        FarmersSteps.tapRow(FarmersSteps.screen(CoopList.class).getView().findViewById(R.id.rvGenericList), "Gatundu Coop");
        FarmersSteps.tapRow(FarmersSteps.screen(FarmerList.class).getView().findViewById(R.id.recycler_view), "Peter Mwangi");
        FarmersSteps.screen(FarmerDetails.class).getView().findViewById(R.id.iv_editFarm).performClick();
        FarmersSteps.screen(FarmList.class).getView().findViewById(R.id.buttonNext).performClick();

        // page 1: text, QR code with its duplicate check, choice, numbers and the computed bushes
        View page = currentPage();
        ((EditText) page.findViewById(601)).setText("Lower farm");
        // The first image button on page 1 is the QR scan button.
        ImageButton scan = FarmersSteps.views(page, ImageButton.class).get(0);
        scan.performClick();
        FarmersSteps.dialog(main, ScannerDialog.class).handleResult(new Result("FARM-QR-31", null, null, BarcodeFormat.QR_CODE));
        // A code already held by another farm is refused with an alert; the next scan with a new
        // code is accepted and shows Scanned.
        assertEquals("This QR code is already used", FarmersSteps.alertMessage(main));
        scan.performClick();
        FarmersSteps.dialog(main, ScannerDialog.class).handleResult(new Result("FARM-QR-77", null, null, BarcodeFormat.QR_CODE));
        assertNotNull(FarmersSteps.findText(page, "Scanned"));
        FarmersSteps.views(page, Spinner.class).get(0).setSelection(1);
        ((EditText) page.findViewById(604)).setText("30");
        ((EditText) page.findViewById(605)).setText("20");
        // The third number adds the first two as they are typed: 30 + 20 gives 50, which is saved
        // as total_bushes.
        assertEquals("50", ((EditText) page.findViewById(606)).getText().toString());
        // Cancel keeps the entries as a draft, which then appears in the farm list.
        page.findViewById(R.id.btn_cancel).performClick();
        TestSession.idle();

        RecyclerView farms = FarmersSteps.screen(FarmList.class).getView().findViewById(R.id.rvGenericList);
        assertEquals(Collections.singletonList("Lower farm"), FarmersSteps.rowTexts(farms, R.id.tv_location_name));
        FarmersSteps.tapRow(farms, "Lower farm");

        // the draft comes back; page 2: foreign keys, multi-selects, decimal, phone, date, photo, location
        page = currentPage();
        // The draft's entries are shown again; btn_yes then moves on to page 2.
        assertEquals("Lower farm", ((EditText) page.findViewById(601)).getText().toString());
        page.findViewById(R.id.btn_yes).performClick();
        TestSession.idle();
        page = currentPage();
        // region, certification, harvest method, drying process, farm size, planted variety, project
        List<Spinner> lists = FarmersSteps.views(page, Spinner.class);
        // Lists 0, 2, 3 and 4 take a single choice and are set to their first entry; lists 1, 5
        // and 6 are multi-selects ticked through choose.
        for (int i : new int[]{0, 2, 3, 4}) {
            lists.get(i).setSelection(0);
        }
        choose(lists.get(1), 1);
        choose(lists.get(5), 1);
        choose(lists.get(6), 0);
        ((EditText) page.findViewById(609)).setText("2.5");
        ((EditText) page.findViewById(610)).setText("254722000");
        // The month argument is zero-based, as the stored planting date shows.
        TrainingSteps.pickDate(page.findViewById(611), 2024, 2, 15);
        FarmersSteps.views(page, ImageButton.class).get(0).performClick();
        FieldworkSteps.takePhoto(main);
        // The location field shows the fix set at the start of the test.
        assertEquals("Lat: -0.42\nLong: 36.95", ((TextView) page.findViewById(613)).getText().toString());
        // btn_yes on the last page saves the farm and opens the mapping list.
        page.findViewById(R.id.btn_yes).performClick();
        TestSession.idle();

        FarmersSteps.screen(FarmMappingListFragment.class);
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            FarmRegistrationRealm farm = realm.where(FarmRegistrationRealm.class).equalTo("qr_code", "FARM-QR-77").findFirst();
            assertEquals("Lower farm", farm.getName());
            assertEquals("2.5", farm.getProductive_area());
            assertEquals("No", field(farm, "irrigated").getValue());
            assertEquals("50", field(farm, "total_bushes").getValue());
            // Foreign keys are stored in related_model_pk, while multi-select choices and plain
            // inputs keep their text in value.
            assertEquals(Long.valueOf(1), field(farm, "region").getRelated_model_pk());
            assertEquals("43", field(farm, "certification").getValue());
            assertEquals("254722000", field(farm, "manager_phone").getValue());
            // planting_date holds a number as text, which is parsed and formatted back for the
            // check.
            assertEquals("15/03/2024", DataFormatter.getFormattedDateTime(Long.parseLong(field(farm, "planting_date").getValue()), "dd/MM/yyyy"));
            // farm_photo holds the tsync id of a PhotoRealm whose local file must not be empty.
            PhotoRealm photo = realm.where(PhotoRealm.class).equalTo("tsync_id", field(farm, "farm_photo").getValue()).findFirst();
            assertTrue(new File(photo.getLocalFilePath()).length() > 0);
            assertEquals(Long.valueOf(94), field(farm, "harvest_method").getRelated_model_pk());
            assertEquals(Long.valueOf(91), field(farm, "drying_process").getRelated_model_pk());
            assertEquals(Long.valueOf(92), field(farm, "farm_size").getRelated_model_pk());
            assertEquals("96", field(farm, "planted_variety").getValue());
            assertEquals("93", field(farm, "project").getValue());
            assertTrue(farm.isSaved());
            // Saving also creates a FarmPlotRealm that points to the farm by its tsync id and
            // takes the farm's name.
            FarmPlotRealm plot = realm.where(FarmPlotRealm.class).equalTo("farm", farm.getTsync_id()).findFirst();
            assertEquals("Lower farm", plot.getName());
        }

        // mapped with the GPS and finished, the farm goes up with its photo at the next sync, then the image file
        View list = FarmersSteps.screen(FarmMappingListFragment.class).getView();
        list.findViewById(R.id.fab_new_mapping).performClick();
        View map = FarmersSteps.screen(FarmMappingFragment.class).getView();
        FarmMappingTest.start(main, map);
        FarmMappingTest gps = new FarmMappingTest();
        // Three fixes are fed before the map button is pressed and confirmed.
        gps.fixes(main, 3);
        map.findViewById(R.id.btn_map).performClick();
        FarmMappingTest.tapDialogButton(main, CommonDialog.class, R.id.btnOk);
        // started over, the mapping is not completed while it collects its points again
        map.findViewById(R.id.btn_map).performClick();
        FarmMappingTest.tapDialogButton(main, CommonDialog.class, R.id.btnOk);
        map.findViewById(R.id.btn_next).performClick();
        FarmersSteps.screen(FarmMappingFragment.class);
        FarmMappingTest.track(main);
        gps.fixes(main, 3);
        map.findViewById(R.id.btn_map).performClick();
        FarmMappingTest.tapDialogButton(main, CommonDialog.class, R.id.btnOk);
        map.findViewById(R.id.btn_next).performClick();
        TestSession.idle();
        // btn_bottom_right asks to finish, and OK starts the upload. The test waits on
        // APIUploadSyncManager's private static _isSyncing flag, read by reflection.
        list.findViewById(R.id.btn_bottom_right).performClick();
        FarmMappingTest.tapDialogButton(main, CommonDialog.class, R.id.btnOk);
        TestSession.waitUntil(() -> !ReflectionHelpers.<Boolean>getStaticField(APIUploadSyncManager.class, "_isSyncing"));
        MainActivityTest.tapDrawer(main, "Sync");
        // The latest dialog, taken right after the Sync tap, is the progress dialog; once it
        // closes, the sync is over.
        Dialog progress = ShadowDialog.getLatestDialog();
        TestSession.waitUntil(() -> !progress.isShowing());
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            FarmRegistrationRealm farm = realm.where(FarmRegistrationRealm.class).equalTo("qr_code", "FARM-QR-77").findFirst();
            assertTrue(farm.isSync());
            assertEquals(1, farm.getPhoto_field_list().size());
            PhotoRealm sent = farm.getPhoto_field_list().get(0);
            assertEquals(field(farm, "farm_photo").getValue(), sent.getTsync_id());
            // Once sent, the photo has a server id above zero and a relative URL built from its
            // tsync id.
            assertTrue(sent.getId() > 0);
            assertEquals("/media/image/" + sent.getTsync_id() + ".jpg", sent.getRelative_url());
        }
    }

    @Test
    public void leavingTheFirstPageOfANewFarmDropsIt() {
        MainActivity main = MainActivityTest.loginAndSync("agronomist", "agro123");
        MainActivityTest.tapDrawer(main, "Farmers");
        FarmersSteps.tapRow(FarmersSteps.screen(CoopList.class).getView().findViewById(R.id.rvGenericList), "Gatundu Coop");
        FarmersSteps.tapRow(FarmersSteps.screen(FarmerList.class).getView().findViewById(R.id.recycler_view), "Grace Wanjiru");
        FarmersSteps.screen(FarmerDetails.class).getView().findViewById(R.id.iv_editFarm).performClick();
        FarmersSteps.screen(FarmList.class).getView().findViewById(R.id.ivNewClient).performClick();

        // Next is refused while the required QR code is not scanned
        View page = currentPage();
        ((EditText) page.findViewById(601)).setText("Middle farm");
        FarmersSteps.views(page, Spinner.class).get(0).setSelection(1);
        // Without the required QR code, btn_yes shows an alert and the pager stays on the same
        // page.
        page.findViewById(R.id.btn_yes).performClick();
        TestSession.idle();
        assertNotNull(FarmersSteps.alertMessage(main));
        assertEquals(page, currentPage());

        // btn_no and OK leave the form. The unsaved farm is dropped, so the list and Realm still
        // hold only the farmer's one farm.
        currentPage().findViewById(R.id.btn_no).performClick();
        FarmMappingTest.tapDialogButton(main, CommonDialog.class, R.id.btnOk);

        RecyclerView farms = FarmersSteps.screen(FarmList.class).getView().findViewById(R.id.rvGenericList);
        assertEquals(Collections.singletonList("Wanjiru upper farm"), FarmersSteps.rowTexts(farms, R.id.tv_location_name));
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            assertEquals(1, realm.where(FarmRegistrationRealm.class).equalTo("farmerTSyncId", "farmer-21").count());
        }
    }

    /** Ticks this item of a multi-select list. */
    private static void choose(Spinner list, int item) {
        // Opens the multi-select dialog, ticks the choice at the given position and confirms with
        // the positive button, then idles.
        list.performClick();
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        choices.getListView().performItemClick(null, item, item);
        choices.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.idle();
    }

    private static FieldListRealm field(FarmRegistrationRealm farm, String key) {
        // Returns the first entry with this key, or null when the form stored none.
        return farm.getField_list().where().equalTo("key", key).findFirst();
    }

    /**
     * Public so other tests can reach the shown form page. A child fragment counts only if it is a
     * FarmRegistrationFragment whose index among the container's child fragments equals the
     * pager's current item. The lookup therefore depends on the child fragments being listed in
     * page order. Fails when no fragment matches.
     */
    public static View currentPage() {
        FarmRegistrationContainerFragment container = FarmersSteps.screen(FarmRegistrationContainerFragment.class);
        androidx.viewpager.widget.ViewPager pager = container.getView().findViewById(R.id.viewPager);
        List<androidx.fragment.app.Fragment> pages = container.getChildFragmentManager().getFragments();
        for (androidx.fragment.app.Fragment page : pages) {
            if (page instanceof FarmRegistrationFragment && pages.indexOf(page) == pager.getCurrentItem()) {
                return page.getView();
            }
        }
        throw new AssertionError("no page " + pager.getCurrentItem());
    }
}
