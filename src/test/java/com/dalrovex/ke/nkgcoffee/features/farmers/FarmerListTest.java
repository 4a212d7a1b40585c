/*
 * Checks how a cooperative's farmer list is narrowed: a lower-case part of a name and a full
 * farmer code each leave one row. A scanned QR code either opens that farmer's details or, for a
 * farmer not in this list, shows an alert. The scanner result is handed straight to the dialog as
 * a decoded zxing Result, so no camera is involved.
 */
package com.dalrovex.ke.nkgcoffee.features.farmers;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.ScannerDialog;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.CoopList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FarmerListTest {

    @Test
    public void farmersOfACoopAreFoundByNameCodeOrScannedQrCode() {
        MainActivity main = MainActivityTest.loginAndSync("agronomist", "agro123");
        MainActivityTest.tapDrawer(main, "Farmers");
        FarmersSteps.tapRow(FarmersSteps.screen(CoopList.class).getView().findViewById(R.id.rvGenericList), "Gatundu Coop");

        View screen = FarmersSteps.screen(FarmerList.class).getView();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The search field sits behind the search icon, so the icon is tapped before any text is
        // typed.
        screen.findViewById(R.id.iv_search1).performClick();
        EditText search = screen.findViewById(R.id.et_search);
        search.setText("mwangi");
        // Typing lower case still matches, so the search does not depend on case here; rowTexts
        // reads the filtered adapter directly.
        assertEquals(Collections.singletonList("Peter Mwangi"), FarmersSteps.rowTexts(list, R.id.row_text_FarmerName));
        // A farmer code also works as a search term and leaves only the farmer with that code.
        search.setText("GTC-0001");
        assertEquals(Collections.singletonList("Grace Wanjiru"), FarmersSteps.rowTexts(list, R.id.row_text_FarmerName));
        // The cancel icon closes the search before the scans.
        screen.findViewById(R.id.iv_cancel).performClick();

        // a dormant farmer's code is not among the active farmers
        screen.findViewById(R.id.iv_scan).performClick();
        // Only the text and the QR format of the Result are set; alertMessage also taps the
        // alert's button, so the alert is gone before the next scan.
        FarmersSteps.dialog(main, ScannerDialog.class).handleResult(new Result("QR-MTC-0001", null, null, BarcodeFormat.QR_CODE));
        assertEquals("No farmer found for this code", FarmersSteps.alertMessage(main));

        screen.findViewById(R.id.iv_scan).performClick();
        // A code that belongs to a listed farmer opens that farmer's details directly, with the
        // code and name in the header.
        FarmersSteps.dialog(main, ScannerDialog.class).handleResult(new Result("QR-GTC-0002", null, null, BarcodeFormat.QR_CODE));
        TextView name = FarmersSteps.screen(FarmerDetails.class).getView().findViewById(R.id.tv_farmer_name);
        assertEquals("GTC-0002 : Peter Mwangi", name.getText().toString());
    }
}
