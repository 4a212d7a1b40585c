/*
 * Walks a cherry processing run through its stage screens with ProcessingKit's helpers, then reads
 * the Realm records the screens wrote. Most tests start from a run seeded as downloaded and opened
 * from the cherry list; one starts a new run and waits for the instant sync to upload it. The
 * checks cover the hopper quantities balancing against the run's kilos and the draft stage stored
 * on the run as it moves on.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing;

import static com.dalrovex.ke.nkgcoffee.features.coffee_processing.ProcessingKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.enums.ParchmentStage;
import com.dalrovex.ke.nkgcoffee.enums.ProcessingStage;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.CherryProcessingListFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.CoffeeProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.HopperProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.ParchmentProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.PulpingProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.WashingProcessingFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.HopperProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.PulpingProcessingRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import io.realm.RealmModel;

@RunWith(RobolectricTestRunner.class)
public class CherryStagesTest {

    /**
     * Runs hold 120 kg unless a test needs other kilos.
     */
    private static MainActivity openDownloadedRun() {
        return openDownloadedRun("120");
    }

    /**
     * Seeds one run as if it came from the server: positive id, sync true, complete, draft stage 0
     * and yesterday's dates, with kgs as a string. Since it is the only run, it is row 0 of the
     * cherry list, and that is the row the tap opens.
     */
    private static MainActivity openDownloadedRun(String kgs) {
        MainActivity main = openDashboard();
        seed(main, CoffeeProcessRealm.class, "[{\"id\":900,\"tsync_id\":\"run-1\",\"cherry_type\":" + CHERRY
                + ",\"cherry_type_name\":\"Cherry\",\"kgs\":\"" + kgs + "\",\"draft_stage\":0,\"delivery_date\":" + YESTERDAY
                + ",\"action_time\":" + YESTERDAY + ",\"factories\":[11],\"factory_names\":\"Kiamwangi Factory\",\"complete\":true,\"sync\":true}]");
        click(screen(main, CoffeeProcessingFragment.class), R.id.btnCherry);
        tapRow(screen(main, CherryProcessingListFragment.class), R.id.rv_coffee_processing26, 0);
        return main;
    }

    /** Hoppers, pulping, a washing report and its parchment report, each screen leading to the next. */
    @Test
    public void cherryGoesFromHoppersToAParchmentReport() {
        MainActivity main = openDownloadedRun();
        HopperProcessingFragment hopper = screen(main, HopperProcessingFragment.class);
        type(hopper, R.id.etHopperNo, "H1");
        type(hopper, R.id.etHopperQuantity, "100");
        click(hopper, R.id.ivAddHopper);
        // After 100 of the 120 kg go to H1, the quantity field is refilled with the balance, 120 −
        // 100 = 20, so H2, added next, takes the remaining 20.
        assertEquals("20", text(hopper, R.id.etHopperQuantity));
        type(hopper, R.id.etHopperNo, "H2");
        click(hopper, R.id.ivAddHopper);
        assertEquals(2, rows(hopper, R.id.rvHoppers));

        // The first hopper is edited in its dialog and renamed H9; the Realm check below expects
        // exactly one hopper stored under that name.
        clickRow(hopper, R.id.rvHoppers, 0, R.id.llEdit);
        ((EditText) inDialog(main, R.id.et_hopper_no)).setText("H9");
        clickInDialog(main, R.id.btn_submit);
        // Next is accepted because the hoppers now total the run's 120 kg.
        click(hopper, R.id.btnNext);

        PulpingProcessingFragment pulping = screen(main, PulpingProcessingFragment.class);
        // The pulping quantity starts at the run's 120 kg.
        assertEquals("120", text(pulping, R.id.etQuantity));
        select(view(pulping, R.id.spTank), "Tank A");
        type(pulping, R.id.etDuration, "30");
        click(pulping, R.id.ivAddPulping);
        click(pulping, R.id.btnNext);

        WashingProcessingFragment washing = screen(main, WashingProcessingFragment.class);
        click(washing, R.id.iv_washing_date_picker);
        // The washing date is set through its picker and a cherry type is chosen. A parchment row
        // is then added, and its report link opens the parchment screen.
        confirm();
        select(view(washing, R.id.sp_cherry_type), "Cherry Grade A");
        click(washing, R.id.iv_add_parchment);
        clickRow(washing, R.id.rvHarvest, 0, R.id.llReport);

        ParchmentProcessingFragment parchment = screen(main, ParchmentProcessingFragment.class);
        select(view(parchment, R.id.sp_parchment_type), "Parchment 1");
        click(parchment, R.id.iv_add_report);
        assertEquals(1, rows(parchment, R.id.rv_parchment));
        // Saving the draft returns to the processing dashboard. The Realm checks then expect the
        // pulping row to store the tank as 301, the parchment report in processing and the run's
        // draft stage at washing.
        click(parchment, R.id.btn_save_draft);
        screen(main, CoffeeProcessingFragment.class);

        try (Realm realm = realm(main)) {
            assertEquals(1, realm.where(HopperProcessingRealm.class).equalTo("hopper_no", "H9").count());
            assertEquals(301L, (long) realm.where(PulpingProcessingRealm.class).findFirst().getFermentation_tank());
            ParchmentProcessingRealm report = realm.where(ParchmentProcessingRealm.class).findFirst();
            assertEquals("Parchment 1", report.getParchment_name());
            assertEquals("Cherry Grade A", report.getCherry_type_name());
            assertEquals(ParchmentStage.PROCESSING.getStageCode(), (long) report.getStatus());
            assertEquals(ProcessingStage.WASHING.getStageCode(), (long) realm.where(CoffeeProcessRealm.class).findFirst().getDraftStage());
        }
    }

    /** Starting a run and completing its hoppers uploads both through the instant sync. */
    @Test
    public void startedRunAndItsHoppersAreUploaded() {
        // No run is seeded here: a Cherry run is started from the dashboard, and the wait holds
        // until the uploaded check passes for it.
        MainActivity main = openDashboard();
        click(startWith(main, "Cherry", 0), R.id.btnNext);
        TestSession.waitUntil(() -> uploaded(main, CoffeeProcessRealm.class));
        HopperProcessingFragment hopper = screen(main, HopperProcessingFragment.class);
        type(hopper, R.id.etHopperNo, "H1");
        click(hopper, R.id.ivAddHopper);
        click(hopper, R.id.btnNext);
        screen(main, PulpingProcessingFragment.class);

        // The test waits for both the hopper upload and the run, whose draft stage is expected at
        // hopper below, before reading the stage.
        TestSession.waitUntil(() -> uploaded(main, HopperProcessingRealm.class) && uploaded(main, CoffeeProcessRealm.class));
        try (Realm realm = realm(main)) {
            assertEquals(ProcessingStage.HOPPER.getStageCode(), (long) realm.where(CoffeeProcessRealm.class).findFirst().getDraftStage());
        }
    }

    /**
     * A model counts as uploaded when exactly one record has sync true and a positive id; with
     * zero or two such records the wait keeps going.
     */
    private static boolean uploaded(MainActivity main, Class<? extends RealmModel> model) {
        try (Realm realm = realm(main)) {
            return realm.where(model).equalTo("sync", true).greaterThan("id", 0).count() == 1;
        }
    }

    /** The hopper quantities must add up to the delivered kilos before the hoppers complete. */
    @Test
    public void hoppersMustAddUpToTheDeliveredKilos() {
        MainActivity main = openDownloadedRun();
        HopperProcessingFragment hopper = screen(main, HopperProcessingFragment.class);
        type(hopper, R.id.etHopperNo, "H1");
        // 150 kg exceeds the run's 120, so adding it shows the exceeding-weight message; the green
        // button closes that dialog.
        type(hopper, R.id.etHopperQuantity, "150");
        click(hopper, R.id.ivAddHopper);
        assertTrue(dialogText(main, R.id.tv_dialog_message)
                .contains(main.getString(R.string.hopper_quantity_is_exceeding_total_bean_weight)));
        clickInDialog(main, R.id.btn_dialog_green);

        type(hopper, R.id.etHopperQuantity, "100");
        // 100 kg is accepted, but Next with a balance of 120 − 100 = 20 kg shows the
        // balance-must-be-zero message, and the hopper screen stays.
        click(hopper, R.id.ivAddHopper);
        click(hopper, R.id.btnNext);
        assertTrue(dialogText(main, R.id.tv_dialog_message)
                .contains(main.getString(R.string.balance_bag_weight_should_be_zero)));
        screen(main, HopperProcessingFragment.class);
    }

    /** Quantities that add up to the delivered kilos at two decimals pass, e.g. 60 and 39.99 of 99.99. */
    @Test
    public void hoppersAndPulpingAddingUpToDecimalKilosComplete() {
        // The run holds 99.99 kg and the hoppers take 60 and 39.99. Pulping gets the same two
        // amounts typed over its prefilled quantity, so both stages total 99.99 and Next reaches
        // washing.
        MainActivity main = openDownloadedRun("99.99");
        HopperProcessingFragment hopper = screen(main, HopperProcessingFragment.class);
        type(hopper, R.id.etHopperNo, "H1");
        type(hopper, R.id.etHopperQuantity, "60");
        click(hopper, R.id.ivAddHopper);
        type(hopper, R.id.etHopperNo, "H2");
        type(hopper, R.id.etHopperQuantity, "39.99");
        click(hopper, R.id.ivAddHopper);
        click(hopper, R.id.btnNext);

        PulpingProcessingFragment pulping = screen(main, PulpingProcessingFragment.class);
        select(view(pulping, R.id.spTank), "Tank A");
        type(pulping, R.id.etDuration, "30");
        type(pulping, R.id.etQuantity, "60");
        click(pulping, R.id.ivAddPulping);
        // Tank and duration are set again before the second add, so the test does not depend on
        // the form keeping them.
        select(view(pulping, R.id.spTank), "Tank A");
        type(pulping, R.id.etDuration, "30");
        type(pulping, R.id.etQuantity, "39.99");
        click(pulping, R.id.ivAddPulping);
        assertEquals(2, rows(pulping, R.id.rvPulping));
        click(pulping, R.id.btnNext);
        screen(main, WashingProcessingFragment.class);
    }
}
