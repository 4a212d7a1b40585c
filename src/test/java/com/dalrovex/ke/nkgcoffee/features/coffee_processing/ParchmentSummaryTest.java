/*
 * Drives the parchment summary screen of one seeded parchment report through a Robolectric-hosted
 * MainActivity. Each test first builds the same stage records on report pr-1 through
 * openWithStages and varies only the report's status. That status decides whether the report is
 * listed as completed or as still processing. The first test reads the per-stage bag counts off
 * the summary and checks that stage screens opened from a completed report hide their editing
 * controls. The second deletes stage rows while offline, then checks in the database how a row
 * with a server id is treated differently from one without.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing;

import static com.dalrovex.ke.nkgcoffee.features.coffee_processing.ProcessingKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.ParchmentStage;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.CoffeeProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.CompletedProcessingListFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.DryingProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.HopperProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.ParchmentProcessingListFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.ParchmentSummaryFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.StorageProcessingFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SkinDryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SoakingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class ParchmentSummaryTest {

    /** Soaked and skin-dried 10 bags: 6 moved from drying into a bin, 4 still drying, 3 stored from drying. */
    private static MainActivity openWithStages(long status) {
        // openDashboard empties the processing tables, so the parchment and stage rows must be
        // seeded after it returns or they would be wiped.
        MainActivity main = openDashboard();
        seedParchment(main, status);
        // Shared tail of each stage record: it links the record to report pr-1, marks it complete
        // and synced, and closes the JSON object, so the record literals below carry no closing
        // brace of their own.
        String row = ",\"report\":\"pr-1\",\"start_date\":" + YESTERDAY + ",\"complete\":true,\"sync\":true}";
        seed(main, SoakingProcessingRealm.class, "[{\"id\":970,\"tsync_id\":\"so-1\",\"soaking_tank\":302,\"bag_quantity\":\"10\",\"duration\":\"12\"" + row + "]");
        seed(main, SkinDryingProcessingRealm.class, "[{\"id\":971,\"tsync_id\":\"sk-1\",\"table_no\":303,\"bag_quantity\":\"10\"" + row + "]");
        // dr-3 is the only stage row seeded without an id; the second test depends on that when it
        // deletes it.
        seed(main, DryingProcessingRealm.class, "[{\"id\":972,\"tsync_id\":\"dr-1\",\"table_no\":304,\"bag_quantity\":\"0\",\"moved_bag_quantity\":\"6\","
                + "\"is_live\":false,\"is_returned\":false,\"to_conditioning\":\"cb-1\"" + row
                + ",{\"id\":973,\"tsync_id\":\"dr-2\",\"table_no\":304,\"bag_quantity\":\"4\",\"is_live\":true,\"is_returned\":false" + row
                + ",{\"tsync_id\":\"dr-3\",\"table_no\":304,\"bag_quantity\":\"0\",\"moved_bag_quantity\":\"3\",\"is_live\":false,\"is_returned\":false,\"to_storage\":\"st-1\"" + row + "]");
        // Bin cb-1 and store st-1 hold the bags that dr-1 and dr-3 name in to_conditioning and
        // to_storage.
        seed(main, ConditioningBinProcessingRealm.class, "[{\"id\":974,\"tsync_id\":\"cb-1\",\"bin_no\":305,\"bag_quantity\":\"6\",\"is_live\":true,\"is_returned\":false" + row + "]");
        seed(main, StorageProcessingRealm.class, "[{\"id\":975,\"tsync_id\":\"st-1\",\"storage_location\":306,\"bag_quantity\":\"3\"" + row + "]");
        return main;
    }

    /** A completed parchment shows the bags of each stage and opens every stage read-only. */
    @Test
    public void completedParchmentShowsBagsPerStageAndReadOnlyStages() {
        // COMPLETE status puts the report in the completed list rather than the parchment list.
        MainActivity main = openWithStages(ParchmentStage.COMPLETE.getStageCode());
        click(screen(main, CoffeeProcessingFragment.class), R.id.btnCompleted);
        // Row 0 is report pr-1, the only parchment seeded, and clicking its card opens the
        // summary.
        clickRow(screen(main, CompletedProcessingListFragment.class), R.id.rv_coffee_processing26, 0, R.id.ll_root_card);

        ParchmentSummaryFragment summary = screen(main, ParchmentSummaryFragment.class);
        // Each count label is the localized word, a space, then the number.
        String estimated = main.getString(R.string.estimated) + " ", moved = main.getString(R.string.moved) + " ";
        assertEquals(estimated + 10, text(summary, R.id.tv_estimated_to_soaking));
        assertEquals(estimated + 10, text(summary, R.id.tv_estimated_to_skin_dry));
        // The drying estimate counts only the live row dr-2 (4 bags), while the moved total adds
        // dr-1's 6 and dr-3's 3 to give 9.
        assertEquals(estimated + 4, text(summary, R.id.tv_estimated_to_drying));
        assertEquals(moved + 9, text(summary, R.id.tv_moved_to_drying));
        assertEquals(estimated + 6, text(summary, R.id.tv_estimated_to_cond_bin));
        assertEquals(estimated + 3, text(summary, R.id.tv_estimated_to_store));
        // The kilos come from the run's kgs field, 120.
        assertEquals(main.getString(R.string.kgs) + " 120", text(summary, R.id.tv_kgs));

        // A stage opened from a completed summary offers only the way back: the add form and each
        // row's edit control are hidden.
        click(summary, R.id.tv_goto_drying);
        DryingProcessingFragment drying = screen(main, DryingProcessingFragment.class);
        assertEquals(View.VISIBLE, view(drying, R.id.btn_back_summary).getVisibility());
        assertEquals(View.GONE, view(drying, R.id.ll_add_drying).getVisibility());
        assertEquals(View.GONE, row(drying, R.id.rv_drying, 0).itemView.findViewById(R.id.llEdit).getVisibility());
        click(drying, R.id.btn_back_summary);

        // Back returned to the summary, which is looked up again before the hopper stage is
        // opened, and that stage shows no action buttons.
        click(screen(main, ParchmentSummaryFragment.class), R.id.tv_hopper_details);
        assertEquals(View.GONE, view(screen(main, HopperProcessingFragment.class), R.id.llActionButtons).getVisibility());
    }

    /**
     * Deleting a stored row the server has flags it for the upload and puts its bags back on the
     * drying row they came from; that drying row, which the server never had, is then removed.
     */
    @Test
    public void deletingStageRowsFlagsServerRowsAndRestoresTheirSource() {
        // PROCESSING status lists the report under parchment, where its stage rows can still be
        // deleted.
        MainActivity main = openWithStages(ParchmentStage.PROCESSING.getStageCode());
        // offline: the flagged row waits for the next upload
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(screen(main, CoffeeProcessingFragment.class), R.id.btnParchment);
        clickRow(screen(main, ParchmentProcessingListFragment.class), R.id.rv_coffee_processing, 0, R.id.ll_root_card);
        // Store st-1 carries server id 975, so deleting it leaves a flagged row instead of
        // removing it.
        click(screen(main, ParchmentSummaryFragment.class), R.id.tv_goto_store);

        StorageProcessingFragment storage = screen(main, StorageProcessingFragment.class);
        // Row 0 is st-1, the only storage row.
        clickRow(storage, R.id.rv_storage, 0, R.id.llDelete);
        clickInDialog(main, R.id.btnOk);
        storage.goBack();

        ParchmentSummaryFragment summary = screen(main, ParchmentSummaryFragment.class);
        // The 3 bags are back on drying: 4 on dr-2 plus 3 on dr-3 makes the estimate 7.
        assertEquals(main.getString(R.string.estimated) + " 7", text(summary, R.id.tv_estimated_to_drying));
        click(summary, R.id.tv_goto_drying);
        DryingProcessingFragment drying = screen(main, DryingProcessingFragment.class);
        // The row is found by its tv3 text rather than a fixed position; the test expects it to be
        // dr-3 holding its 3 restored bags.
        clickRow(drying, R.id.rv_drying, rowShowing(drying, R.id.rv_drying, R.id.tv3, "3"), R.id.llDelete);
        clickInDialog(main, R.id.btnOk);

        // The stored row survives with isDelete true and isSync false, ready for an upload, while
        // dr-3, which has no id, is gone.
        try (Realm realm = realm(main)) {
            // findFirst is enough because st-1 is the only storage row seeded.
            StorageProcessingRealm stored = realm.where(StorageProcessingRealm.class).findFirst();
            assertTrue(stored.isDelete());
            assertFalse(stored.isSync());
            assertNull(realm.where(DryingProcessingRealm.class).equalTo("tsync_id", "dr-3").findFirst());
        }
    }
}
