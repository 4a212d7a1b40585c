/*
 * Drives the farmer details screen under Robolectric after logging in and syncing as the
 * agronomist user. It opens the Farmers drawer item, taps a cooperative and then one of its
 * farmers, and checks the header, the call button, the transaction history and the action menu.
 * Each step finds its screen through FarmersSteps.screen, which throws unless the expected
 * fragment is on top, so the steps only work in this order.
 */
package com.dalrovex.ke.nkgcoffee.features.farmers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.dialog.MenuSelector;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.CoopList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.TransactionHistoryFragment;
import com.dalrovex.ke.nkgcoffee.features.survey_module.fragments.SurveyVersionList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FarmerDetailsTest {

    @Test
    public void detailsCallTheFarmerShowTheHistoryAndOpenTheChosenAction() {
        MainActivity main = MainActivityTest.loginAndSync("agronomist", "agro123");
        MainActivityTest.tapDrawer(main, "Farmers");
        FarmersSteps.tapRow(FarmersSteps.screen(CoopList.class).getView().findViewById(R.id.rvGenericList), "Gatundu Coop");
        FarmersSteps.tapRow(FarmersSteps.screen(FarmerList.class).getView().findViewById(R.id.recycler_view), "Grace Wanjiru");

        View details = FarmersSteps.screen(FarmerDetails.class).getView();
        // The header joins the farmer code and the name with " : ", and the region line shows the
        // cooperative the farmer was opened from.
        assertEquals("GTC-0001 : Grace Wanjiru", ((TextView) details.findViewById(R.id.tv_farmer_name)).getText().toString());
        assertEquals("Gatundu Coop", ((TextView) details.findViewById(R.id.tv_regionName)).getText().toString());
        details.findViewById(R.id.ivPhoneCall).performClick();
        // The phone icon starts a call activity, and the shadow activity records it, so the test
        // reads the next started intent rather than opening a dialer; the intent must be
        // ACTION_CALL with a tel: URI of the farmer's number.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0711000001", call.getDataString());

        details.findViewById(R.id.ll_history).performClick();
        RecyclerView history = FarmersSteps.screen(TransactionHistoryFragment.class).getView().findViewById(R.id.latest_history_rv);
        // rowTexts binds each adapter position itself, so the single Farm Mapping entry is read
        // without a layout pass.
        assertEquals(Collections.singletonList("Farm Mapping"), FarmersSteps.rowTexts(history, R.id.tv_type));
        // Back pops the history screen so that the details fragment is on top again for the menu
        // step.
        main.onBackPressed();
        TestSession.idle();

        FarmersSteps.screen(FarmerDetails.class).getView().findViewById(R.id.btn_next).performClick();
        // The menu is a dialog fragment found among the fragments being shown; choosing surveys
        // must put the survey version list on top.
        DialogFragment menu = FarmersSteps.dialog(main, MenuSelector.class);
        menu.getDialog().findViewById(R.id.btn_surveys).performClick();
        FarmersSteps.screen(SurveyVersionList.class);
    }
}
