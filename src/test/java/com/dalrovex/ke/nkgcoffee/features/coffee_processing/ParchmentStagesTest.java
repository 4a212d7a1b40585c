/*
 * Takes a parchment report seeded in processing through its later stages with ProcessingKit's
 * helpers, reaching each stage from the report's summary screen. Rows move between stages by
 * ticking them and following a link. The Realm checks afterwards trace the bag counts: what a
 * source row keeps, what it records as moved and what the target row receives. One test completes
 * the parchment through storage; another checks that the links go inactive when the ticked bin is
 * deleted.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing;

import static com.dalrovex.ke.nkgcoffee.features.coffee_processing.ProcessingKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.enums.ParchmentStage;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.BackToDryingProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.CoffeeProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.ConditioningBinProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.DryingProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.ParchmentProcessingListFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.ParchmentSummaryFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.SkinDryProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.SoakingProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.StorageProcessingFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SkinDryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SoakingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class ParchmentStagesTest {

    /** Opens the summary of the downloaded parchment report from the parchment list. */
    private static ParchmentSummaryFragment openSummary(MainActivity main) {
        click(screen(main, CoffeeProcessingFragment.class), R.id.btnParchment);
        // The seeded report is the only one, so it is row 0 of the parchment list.
        clickRow(screen(main, ParchmentProcessingListFragment.class), R.id.rv_coffee_processing, 0, R.id.ll_root_card);
        return screen(main, ParchmentSummaryFragment.class);
    }

    /** Soaking (edited in its dialog), skin drying, drying rows, and a selected row into a bin. */
    @Test
    public void parchmentGoesFromSoakingToAConditioningBin() {
        MainActivity main = openDashboard();
        seedParchment(main, ParchmentStage.PROCESSING.getStageCode());
        // The summary's soaking link starts the chain; each stage screen's next button or link
        // leads to the following one.
        click(openSummary(main), R.id.tv_goto_soaking);

        SoakingProcessingFragment soaking = screen(main, SoakingProcessingFragment.class);
        select(view(soaking, R.id.spSoakingTank), "Soak 1");
        type(soaking, R.id.etDuration, "12");
        type(soaking, R.id.etSoakingEstBag, "10");
        click(soaking, R.id.ivAddSoaking);
        // The soaking row is edited in its dialog from 12 to 14. The stored duration is later
        // expected to be 14, so the edit must be saved.
        clickRow(soaking, R.id.rvSoaking, 0, R.id.llEdit);
        ((EditText) inDialog(main, R.id.et_duration)).setText("14");
        clickInDialog(main, R.id.credit_submit_button);
        click(soaking, R.id.btnNext);

        SkinDryProcessingFragment skin = screen(main, SkinDryProcessingFragment.class);
        click(skin, R.id.iv_skin_date);
        // The skin drying date is set through its picker before the row of 10 bags is added.
        confirm();
        select(view(skin, R.id.sp_skin_table), "Skin table 1");
        type(skin, R.id.et_bags, "10");
        click(skin, R.id.iv_add);
        click(skin, R.id.btn_next);

        DryingProcessingFragment drying = screen(main, DryingProcessingFragment.class);
        // Two drying rows of 6 and 4 bags are added, each through the add-more dialog with its
        // quantity, table and validate button.
        for (String bags : new String[]{"6", "4"}) {
            click(drying, R.id.iv_add_more);
            ((EditText) inDialog(main, R.id.et_quantity)).setText(bags);
            select(inDialog(main, R.id.sp_table), "Table 1");
            clickInDialog(main, R.id.iv_validate);
        }
        assertEquals(2, rows(drying, R.id.rv_drying));
        // The row is found by the 6 it shows rather than by position, so the order of the two rows
        // is not relied on. Only that row is ticked and linked to Bin 1.
        clickRow(drying, R.id.rv_drying, rowShowing(drying, R.id.rv_drying, R.id.tv3, "6"), R.id.llCheckBox);
        click(drying, R.id.tv_link_to_bin);
        select(inDialog(main, R.id.bin_spinner), "Bin 1");
        clickInDialog(main, R.id.pop_up_success);

        // The bin gets one row holding the 6 bags. The drying row it came from is found through
        // to_conditioning, which holds the bin's tsync id; that row keeps 0 bags and records 6 as
        // moved.
        assertEquals(1, rows(screen(main, ConditioningBinProcessingFragment.class), R.id.rvCB));
        try (Realm realm = realm(main)) {
            assertEquals("14", realm.where(SoakingProcessingRealm.class).findFirst().getDuration());
            assertEquals("10", realm.where(SkinDryingProcessingRealm.class).findFirst().getBag_quantity());
            ConditioningBinProcessingRealm bin = realm.where(ConditioningBinProcessingRealm.class).findFirst();
            assertEquals("6", bin.getBag_quantity());
            assertEquals(305L, (long) bin.getBin_no());
            DryingProcessingRealm moved = realm.where(DryingProcessingRealm.class).equalTo("to_conditioning", bin.getTsync_id()).findFirst();
            assertEquals("0", moved.getBag_quantity());
            assertEquals("6", moved.getMoved_bag_quantity());
        }
    }

    /** Part of a bin goes back to drying, from there into storage, and submitting completes the parchment. */
    @Test
    public void binGoesBackToDryingThenStorageCompletesTheParchment() {
        // The bin starts with 6 bags. Four of them are sent back to drying through the dialog,
        // which adds a row with ivAddMore before validating.
        MainActivity main = openDashboard();
        ConditioningBinProcessingFragment bins = selectSeededBin(main);
        click(bins, R.id.tvLinkBackToDT);
        ((EditText) inDialog(main, R.id.etQuantity)).setText("4");
        select(inDialog(main, R.id.spTable), "Table 1");
        clickInDialog(main, R.id.ivAddMore);
        clickInDialog(main, R.id.ivValidate);

        BackToDryingProcessingFragment backToDrying = screen(main, BackToDryingProcessingFragment.class);
        assertEquals(1, rows(backToDrying, R.id.rvDrying));
        // The returned row is ticked and sent to storage at Store 1, after which the storage list
        // has one row.
        clickRow(backToDrying, R.id.rvDrying, 0, R.id.llCheckBox);
        click(backToDrying, R.id.tvGoToStorage);
        select(inDialog(main, R.id.sp_location), "Store 1");
        clickInDialog(main, R.id.iv_validate);

        StorageProcessingFragment storage = screen(main, StorageProcessingFragment.class);
        assertEquals(1, rows(storage, R.id.rv_storage));
        // Submitting and confirming with OK completes the parchment and returns to the dashboard.
        click(storage, R.id.btn_submit);
        clickInDialog(main, R.id.btnOk);
        screen(main, CoffeeProcessingFragment.class);

        try (Realm realm = realm(main)) {
            // Bag counts after the round trip: the bin keeps 6 − 4 = 2 and records 4 as moved, and
            // storage holds all 4 returned bags at the location stored as 306.
            assertEquals(ParchmentStage.COMPLETE.getStageCode(), (long) realm.where(ParchmentProcessingRealm.class).findFirst().getStatus());
            ConditioningBinProcessingRealm bin = realm.where(ConditioningBinProcessingRealm.class).findFirst();
            assertEquals("2", bin.getBag_quantity());
            assertEquals("4", bin.getMoved_bag_quantity());
            StorageProcessingRealm stored = realm.where(StorageProcessingRealm.class).findFirst();
            assertEquals("4", stored.getBag_quantity());
            assertEquals(306L, (long) stored.getStorage_location());
        }
    }

    /** Deleting the selected bin disables the links, so no empty storage record can be made from it. */
    @Test
    public void deletingTheSelectedBinDisablesTheLinks() {
        MainActivity main = openDashboard();
        ConditioningBinProcessingFragment bins = selectSeededBin(main);
        // With the bin ticked, the storage link is enabled; after that row is deleted and the
        // deletion is confirmed with OK, both links must be disabled.
        assertTrue(view(bins, R.id.tvLinkToStorage).isEnabled());
        clickRow(bins, R.id.rvCB, 0, R.id.llDelete);
        clickInDialog(main, R.id.btnOk);
        TestSession.idle();
        assertFalse(view(bins, R.id.tvLinkToStorage).isEnabled());
        assertFalse(view(bins, R.id.tvLinkBackToDT).isEnabled());
    }

    /** Seeds a parchment in processing with one 6-bag bin, opens its bins and ticks that bin. */
    private static ConditioningBinProcessingFragment selectSeededBin(MainActivity main) {
        // The bin is seeded live, not returned, complete and synced, with its bag count as a
        // string like the other bag counts.
        seedParchment(main, ParchmentStage.PROCESSING.getStageCode());
        seed(main, ConditioningBinProcessingRealm.class, "[{\"id\":960,\"tsync_id\":\"cb-1\",\"report\":\"pr-1\",\"bin_no\":305,"
                + "\"bag_quantity\":\"6\",\"is_live\":true,\"is_returned\":false,\"start_date\":" + YESTERDAY + ",\"complete\":true,\"sync\":true}]");
        click(openSummary(main), R.id.tv_goto_cond_bin);
        ConditioningBinProcessingFragment bins = screen(main, ConditioningBinProcessingFragment.class);
        clickRow(bins, R.id.rvCB, 0, R.id.llCheckBox);
        return bins;
    }
}
