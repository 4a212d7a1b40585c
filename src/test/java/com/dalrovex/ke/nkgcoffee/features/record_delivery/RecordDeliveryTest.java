/*
 * Drives the record-delivery screens end to end under Robolectric, with the camera shadowed by
 * TestCameraDevice. The agronomist opens the action for a farmer and fills the start form, and is
 * blocked until a photo is taken. On the completion screen a date must be picked before saving.
 * The test waits for the saved record's sync flag and checks its stored fields. It then reopens
 * the list through the farmer's menu and reads the delivery back through its row and summary
 * screen.
 */
package com.dalrovex.ke.nkgcoffee.features.record_delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.capture.TestCameraDevice;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.features.FieldworkSteps;
import com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.features.record_delivery.fragment.RecordDeliveryCompleteFragment;
import com.dalrovex.ke.nkgcoffee.features.record_delivery.fragment.RecordDeliveryListFragment;
import com.dalrovex.ke.nkgcoffee.features.record_delivery.fragment.RecordDeliveryStartFragment;
import com.dalrovex.ke.nkgcoffee.features.record_delivery.fragment.RecordDeliverySummaryFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordDeliveryRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.realm.Realm;

/**
 * An agronomist records an input delivered to a farmer from the farmer's action menu, completes
 * it and reads it back from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestCameraDevice.class)
public class RecordDeliveryTest {

    /**
     * Reads a TextView's current text; the cast throws if the id belongs to another kind of view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void agronomistRecordsADeliveredInputWithAPhotoAndCompletesIt() throws Exception {
        // Opens the record-delivered action for the farmer and keeps the activity, which the
        // alert, photo and Realm steps below need.
        MainActivity main = FieldworkSteps.openAction(R.id.btn_record_delivered);
        FarmersSteps.screen(RecordDeliveryListFragment.class).getView().findViewById(R.id.ivNewRecord).performClick();

        // Position 0 of the type and unit spinners is what the summary later shows as Fertiliser
        // and Bags.
        View start = FarmersSteps.screen(RecordDeliveryStartFragment.class).getView();
        ((Spinner) start.findViewById(R.id.layoutType).findViewById(R.id.spinner)).setSelection(0);
        ((Spinner) start.findViewById(R.id.layoutQuantityUnit).findViewById(R.id.spinner)).setSelection(0);
        ((EditText) start.findViewById(R.id.layoutQuantity).findViewById(R.id.etStringNumber)).setText("3");
        ((EditText) start.findViewById(R.id.layoutCode).findViewById(R.id.etStringNumber)).setText("REF-77");
        ((EditText) start.findViewById(R.id.layoutBrand).findViewById(R.id.etStringNumber)).setText("Yara");
        // The first Next is pressed with no photo attached, so it must be refused, with the
        // no-photos message as the alert's last line.
        start.findViewById(R.id.btnNext).performClick();
        assertTrue(FarmersSteps.alertMessage(main).endsWith("\n" + main.getString(R.string.errors_no_photos)));
        // Tapping the empty photo area starts a capture, which the shadowed camera completes; the
        // second Next then passes the photo check.
        start.findViewById(R.id.layoutEmpty).performClick();
        FieldworkSteps.takePhoto(main);
        start.findViewById(R.id.btnNext).performClick();

        View complete = FarmersSteps.screen(RecordDeliveryCompleteFragment.class).getView();
        // The location line is exactly its label, with nothing after the colon.
        assertEquals("Location:", text(complete, R.id.tv_location));
        ((EditText) complete.findViewById(R.id.et_comment)).setText("Delivered at the gate");
        complete.findViewById(R.id.btn_start).performClick();
        // Saving without a date is refused with this exact message, so a date is picked and the
        // save pressed again.
        assertEquals("Required fields:\tDate is required", FarmersSteps.alertMessage(main));
        complete.findViewById(R.id.iv_calendar).performClick();
        FieldworkSteps.pickDate(2024, 2, 15);
        complete.findViewById(R.id.btn_start).performClick();

        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main));
        // The test polls until exactly one record has its sync flag set, and only then reads it;
        // findFirst is unambiguous because that record is the only one.
        TestSession.waitUntil(() -> realm.where(RecordDeliveryRealm.class).equalTo("sync", true).count() == 1);
        RecordDeliveryRealm record = realm.where(RecordDeliveryRealm.class).findFirst();
        // The quantity typed as "3" is stored as a Long, and the single photo taken above is
        // attached to the record.
        assertEquals(Long.valueOf(3), record.getQuantity());
        assertEquals(1, record.getPhotos().size());

        // Back on the farmer's details, Next opens the menu dialog, whose record-delivered button
        // leads to the list again.
        FarmersSteps.screen(FarmerDetails.class).getView().findViewById(R.id.btn_next).performClick();
        FarmersSteps.dialog(main, com.dalrovex.ke.nkgcoffee.dialog.MenuSelector.class).getDialog().findViewById(R.id.btn_record_delivered).performClick();
        RecyclerView list = FarmersSteps.screen(RecordDeliveryListFragment.class).getView().findViewById(R.id.rvRecord);
        // Row 0 is the only record, so its type label and value come from the delivery just saved.
        assertEquals("Type of input:", FarmersSteps.rowTexts(list, R.id.tv_lbl_type_of_input).get(0));
        assertEquals("Fertiliser", FarmersSteps.rowTexts(list, R.id.tv_type_of_input).get(0));
        // The row is found by the brand typed on the start form; its summary must echo the spinner
        // choices and the reference code.
        FarmersSteps.tapRow(list, "Yara");
        View summary = FarmersSteps.screen(RecordDeliverySummaryFragment.class).getView();
        assertEquals("Fertiliser", text(summary, R.id.tv_type_value));
        assertEquals("Bags", text(summary, R.id.tv_quantity_unit_value));
        assertEquals("REF-77", text(summary, R.id.tv_reference_code_value));
    }
}
