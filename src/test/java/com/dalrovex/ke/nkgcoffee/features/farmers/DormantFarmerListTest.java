/*
 * Checks the Dormant farmers list for a clerk. A coop's list starts empty and fills only after an
 * on-demand download. Farmers are then found by search on their code, and by QR scan, which opens
 * their details. The coop list marks coops that have farmer activation.
 */
package com.dalrovex.ke.nkgcoffee.features.farmers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.dialog.ScannerDialog;
import com.dalrovex.ke.nkgcoffee.features.dormant_farmers.fragments.DormantFarmerList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.CoopList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class DormantFarmerListTest {

    @Test
    public void dormantFarmersAreDownloadedOnDemandThenFoundBySearchOrScan() {
        MainActivity main = MainActivityTest.loginAndSync("clerk", "clerk123");
        MainActivityTest.tapDrawer(main, "Dormant farmers");
        FarmersSteps.tapRow(FarmersSteps.screen(CoopList.class).getView().findViewById(R.id.rvGenericList), "Mathira Coop");

        View before = FarmersSteps.screen(DormantFarmerList.class).getView();
        // Before the download, only the empty text is shown.
        assertEquals(View.VISIBLE, before.findViewById(R.id.tvEmpty).getVisibility());
        before.findViewById(R.id.ivSync).performClick();
        // the finished download rebuilds the screen
        TestSession.waitUntil(() -> FarmersSteps.screen(DormantFarmerList.class).getView()
                .findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE);
        // The views are looked up again because the ones held before the download belong to the
        // replaced screen.
        View screen = FarmersSteps.screen(DormantFarmerList.class).getView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TextView empty = screen.findViewById(R.id.tvEmpty);
        assertEquals(Collections.singletonList("Ann Njeri"), FarmersSteps.rowTexts(list, R.id.row_text_FarmerName));

        // ivSearch1 opens the search field.
        screen.findViewById(R.id.ivSearch1).performClick();
        EditText search = screen.findViewById(R.id.etSearch);
        search.setText("wanjiru");
        // A name that no dormant farmer in this coop has leaves the empty text visible, while part
        // of a farmer code finds the farmer.
        assertEquals(View.VISIBLE, empty.getVisibility());
        search.setText("MTC-00");
        assertEquals(Collections.singletonList("Ann Njeri"), FarmersSteps.rowTexts(list, R.id.row_text_FarmerName));
        // ivCancel closes the search before the scan.
        screen.findViewById(R.id.ivCancel).performClick();

        screen.findViewById(R.id.ivScan).performClick();
        // The result is handed straight to the scanner dialog. The details title joins the farmer
        // code and name with " : ".
        FarmersSteps.dialog(main, ScannerDialog.class).handleResult(new Result("QR-MTC-0001", null, null, BarcodeFormat.QR_CODE));
        TextView name = FarmersSteps.screen(FarmerDetails.class).getView().findViewById(R.id.tv_farmer_name);
        assertEquals("MTC-0001 : Ann Njeri", name.getText().toString());

        // Mathira Coop has farmer activation (project config): its farmers carry it, its row is marked
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            assertTrue(realm.where(FarmerRegistrationRealm.class).equalTo("tsync_id", "farmer-23").findFirst().isParentActivationEnabled());
        }
        // Two back presses leave the details and the dormant list and return to the coop list.
        main.onBackPressed();
        main.onBackPressed();
        RecyclerView coops = FarmersSteps.screen(CoopList.class).getView().findViewById(R.id.rvGenericList);
        // Rows are laid out before their views are read.
        MainActivityTest.layout(coops);
        assertEquals(View.GONE, inactiveMark(coops, "Gatundu Coop"));
        assertEquals(View.VISIBLE, inactiveMark(coops, "Mathira Coop"));
    }

    /**
     * Finds the view showing the coop name and reads the visibility of card_root within its
     * parent; the test expects it shown only for the coop with activation.
     */
    private static int inactiveMark(RecyclerView coops, String coop) {
        return ((View) FarmersSteps.findText(coops, coop).getParent()).findViewById(R.id.card_root).getVisibility();
    }
}
