/*
 * Checks the start-of-processing screen against the data ProcessingKit seeds. The tests cover the
 * draft run the new-record button creates, how the chosen factories set the kilos, and where Next
 * leads for cherry and for Mbuni. They also check that a factory delivery already used in a run is
 * refused. Each test opens a fresh dashboard and confirms results in the database as well as on
 * screen.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing;

import static com.dalrovex.ke.nkgcoffee.features.coffee_processing.ProcessingKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.enums.ParchmentStage;
import com.dalrovex.ke.nkgcoffee.enums.ProcessingStage;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.CoffeeProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.HopperProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.MBuniStorageProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.MbuniProcessingListFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.StartOfProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.MultiSelectSpinner;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.buzzdroid.utility.DataFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class StartOfProcessingTest {

    /** The new-record button opens the start screen on a draft, and on the same draft again. */
    @Test
    public void newRecordStartsOneDraftAndResumesIt() {
        MainActivity main = openDashboard();
        click(screen(main, CoffeeProcessingFragment.class), R.id.fab_newRecord);
        StartOfProcessingFragment start = screen(main, StartOfProcessingFragment.class);
        // The date field starts at YESTERDAY, formatted as day/month/year.
        assertEquals(DataFormatter.getFormattedDateTime(YESTERDAY, "dd/MM/yyyy"), text(start, R.id.etDate));
        // Leaving and pressing new record again must reuse the draft, so the run count stays at 1.
        start.goBack();
        click(screen(main, CoffeeProcessingFragment.class), R.id.fab_newRecord);
        screen(main, StartOfProcessingFragment.class);
        try (Realm realm = realm(main)) {
            assertEquals(1, realm.where(CoffeeProcessRealm.class).count());
        }
    }

    /** Cherry: the kilos are yesterday's deliveries of the chosen factories; Next opens the hoppers. */
    @Test
    public void cherryRunSumsTheChosenFactoriesDeliveriesAndGoesToHoppers() {
        MainActivity main = openDashboard();
        // Positions 0 and 1 tick both factories: 80.5 + 39.5 gives 120.0, leaving out the Mbuni 50
        // kg and the older 999 kg.
        StartOfProcessingFragment start = startWith(main, "Cherry", 0, 1);
        assertEquals("120.0", text(start, R.id.etKg));
        // a factory unticked and then cancelled stays chosen
        MultiSelectSpinner factories = view(start, R.id.multiSelectSpinnerFactory);
        factories.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        MainActivityTest.layout(picker.getListView());
        // The cancel must discard this untick; the run below still sums 120 kg and names both
        // factories.
        shadowOf(picker).clickOnItem(1);
        picker.cancel();
        TestSession.idle();
        factories.performClick();
        confirm();

        // Next saves the run as complete, resets draftStage to NO_STAGE, and carries the kilos to
        // the hopper without decimals.
        click(start, R.id.btnNext);
        assertEquals("120", text(screen(main, HopperProcessingFragment.class), R.id.etHopperQuantity));
        try (Realm realm = realm(main)) {
            CoffeeProcessRealm run = realm.where(CoffeeProcessRealm.class).findFirst();
            assertTrue(run.getComplete());
            assertEquals("Cherry", run.getCherry_type_name());
            // Both factory names are joined with a comma and a space.
            assertEquals("Kiamwangi Factory, Gatundu Factory", run.getFactory_names());
            assertEquals("120", run.getKgs());
            assertEquals(ProcessingStage.NO_STAGE.getStageCode(), (long) run.getDraftStage());
        }
    }

    /** Mbuni: Next records the washing and the Mbuni parchment at once and opens its storage; it is listed under Mbuni. */
    @Test
    public void mbuniRunGoesStraightToStorageAndCompletesThere() {
        MainActivity main = openDashboard();
        // Only position 0 is chosen; Mbuni goes straight to storage instead of the hoppers.
        click(startWith(main, "Mbuni", 0), R.id.btnNext);
        MBuniStorageProcessingFragment storage = screen(main, MBuniStorageProcessingFragment.class);
        try (Realm realm = realm(main)) {
            // The run is complete at once, and its parchment, made from product 204, starts at
            // PROCESSING.
            assertEquals(ProcessingStage.COMPLETE.getStageCode(), (long) realm.where(CoffeeProcessRealm.class).findFirst().getDraftStage());
            ParchmentProcessingRealm parchment = realm.where(ParchmentProcessingRealm.class).findFirst();
            assertEquals("Mbuni parchment", parchment.getParchment_name());
            assertEquals(ParchmentStage.PROCESSING.getStageCode(), (long) parchment.getStatus());
        }

        // Adds one 50-bag package in Store 1, configuration 306, through the add dialog, giving
        // one storage row.
        click(storage, R.id.iv_add_more);
        ((android.widget.EditText) inDialog(main, R.id.dialogAddPackageFabEtQuantity)).setText("50");
        select(inDialog(main, R.id.dialogAddPackageFabSpPackageType), "Store 1");
        clickInDialog(main, R.id.dialogAddPackageFabImgValidate);
        assertEquals(1, rows(storage, R.id.rv_storage));

        // Submitting and confirming marks the parchment COMPLETE, and the Mbuni list then holds
        // this one run.
        click(storage, R.id.btn_submit);
        clickInDialog(main, R.id.btnOk);
        click(screen(main, CoffeeProcessingFragment.class), R.id.btnMbuni);
        assertEquals(1, rows(screen(main, MbuniProcessingListFragment.class), R.id.rv_coffee_processing));
        try (Realm realm = realm(main)) {
            assertEquals(ParchmentStage.COMPLETE.getStageCode(), (long) realm.where(ParchmentProcessingRealm.class).findFirst().getStatus());
        }
    }

    /** A factory's delivery of a day and type goes into one run only. */
    @Test
    public void factoryAlreadyProcessedThatDayIsRefused() {
        MainActivity main = openDashboard();
        // The first run takes yesterday's cherry delivery from factory 0; backing out of the
        // hopper and start screens leaves it saved.
        click(startWith(main, "Cherry", 0), R.id.btnNext);
        screen(main, HopperProcessingFragment.class).goBack();
        screen(main, StartOfProcessingFragment.class).goBack();

        // The same factory, type and day again: Next shows the already-used-factories message
        // instead of moving on.
        click(startWith(main, "Cherry", 0), R.id.btnNext);
        assertTrue(dialogText(main, R.id.tv_dialog_message)
                .contains(main.getString(R.string.already_used_factories)));
    }
}
