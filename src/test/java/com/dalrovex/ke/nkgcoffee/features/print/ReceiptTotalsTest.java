/*
 * Checks that an input sale's printed receipt shows the farmer, each line total and the grand
 * total. The test seeds a coop, a farmer, two products and one cash sale in the app's Realm inside
 * one transaction. It then builds the receipt for that sale by its tsync id, turns it into a
 * String and searches the text for the expected figures.
 */
package com.dalrovex.ke.nkgcoffee.features.print;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.utilities.data_utility.PreferenceDB;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

/**
 * An input sale's receipt: each line's total is quantity x price, and the receipt's total is the
 * sum of its lines.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTotalsTest {

    @Test
    public void inputSaleReceiptTotalsItsLines() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The paper size preference is stored before any receipt is built; the assertions only
        // look for substrings, so they do not depend on the chosen width.
        PreferenceDB.getInstance(context).putPrinterPaperSizeType("printer_paper_size", "58 mm(2 inches)");
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(context));
        realm.executeTransaction(r -> {
            try {
                r.createOrUpdateAllFromJson(CoopRealm.class, new JSONArray("[{id:1, tsync_id:'coop-1', name:'Gatundu Coop'}]"));
                r.createOrUpdateAllFromJson(FarmerRegistrationRealm.class, new JSONArray(
                        "[{id:21, tsync_id:'farmer-21', name:'Grace Wanjiru', public_code:'GTC-0001', assigned_to:1}]"));
                r.createOrUpdateAllFromJson(AgroProductRealm.class, new JSONArray("[{id:61, tsync_id:'p-61', name:'CAN', cash_price:150.0, credit_price:170.0},"
                        + "{id:62, tsync_id:'p-62', name:'Urea', cash_price:250.0, credit_price:280.0}]"));
                // The sale points at the farmer through to_client 21 and at the products through
                // ids 61 and 62; its two breakdown lines are what the receipt totals.
                r.createOrUpdateAllFromJson(InputRequestRealm.class, new JSONArray("[{tsync_id:'sale-1', to_client:21, payment_method:'Cash',"
                        + " transaction_identification:'TX-1', breakdown:[{tsync_id:'b-1', product:61, quantity:3}, {tsync_id:'b-2', product:62, quantity:2}]}]"));
            } catch (Exception e) {
                // JSONArray's constructor throws a checked exception, which the transaction lambda
                // cannot throw, so it is wrapped; the exception then cancels the transaction and
                // fails the test.
                throw new IllegalStateException(e);
            }
        });

        String printed = new String(PrinterUtility.getStringFromReceipt(context,
                PrinterUtility.generateInputRequestReceipt(context, realm, "sale-1")));
        // The receipt is already rendered to a String here, so the Realm can be closed before the
        // checks.
        realm.close();

        assertTrue(printed, printed.contains("Grace Wanjiru"));
        // The sale is paid in Cash and the expected figures use the cash prices: 3 of CAN at 150.0
        // give 450.00, and 2 of Urea at 250.0 give 500.00.
        assertTrue(printed, printed.contains("450.00"));
        assertTrue(printed, printed.contains("500.00"));
        // The receipt total is the sum of the line totals, 450.00 + 500.00 = 950.00.
        assertTrue(printed, printed.contains("Total: 950.00"));
    }
}
