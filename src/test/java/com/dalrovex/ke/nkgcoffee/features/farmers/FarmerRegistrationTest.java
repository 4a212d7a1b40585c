/*
 * Edits an existing farmer through the two-page registration form and checks what is written to
 * Realm. The first page is filled in from the farmer's record, then gets one value of each other
 * field type, and Next is refused once because the phone number lacks the 254 prefix. The second
 * page needs both the agreement box and a signature before it saves. The camera test device and a
 * GPS fix are installed before the form opens, and the location field shows that fix. Afterwards
 * the record with tsync_id farmer-22 is queried for the edited values, a non-empty photo file, the
 * extra field values, the completion flag and a signature photo linked to it.
 */
package com.dalrovex.ke.nkgcoffee.features.farmers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.capture.TestCameraDevice;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.dialog.ScannerDialog;
import com.dalrovex.ke.nkgcoffee.features.FieldworkSteps;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.CoopList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.SignatureView;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.fragments.FarmerRegistrationContainerFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class FarmerRegistrationTest {

    @Test
    public void editingAFarmerSavesTheFormAgreementAndSignatureAndCompletesTheFarmer() throws InterruptedException {
        MainActivity main = MainActivityTest.loginAndSync("agronomist", "agro123");
        TestCameraDevice.install();
        FarmersSteps.gpsFix(main);
        MainActivityTest.tapDrawer(main, "Farmers");
        FarmersSteps.tapRow(FarmersSteps.screen(CoopList.class).getView().findViewById(R.id.rvGenericList), "Gatundu Coop");
        FarmersSteps.tapRow(FarmersSteps.screen(FarmerList.class).getView().findViewById(R.id.recycler_view), "Peter Mwangi");
        FarmersSteps.screen(FarmerDetails.class).getView().findViewById(R.id.iv_editFarmer).performClick();

        // the farmer's registration values, then one field of each other type: photo, QR code, number, choice, location
        View page = currentPage();
        // Form views take their element ids as view ids, so 701 and 702 are the name and phone
        // inputs, as the prefilled values checked below show.
        EditText name = page.findViewById(701);
        EditText phone = page.findViewById(702);
        assertEquals("Peter Mwangi", name.getText().toString());
        assertEquals("0711000002", phone.getText().toString());
        name.setText("Peter K. Mwangi");
        // Image buttons are collected in layout order: the first opens the photo capture and the
        // second opens the QR scanner.
        FarmersSteps.views(page, ImageButton.class).get(0).performClick();
        FieldworkSteps.takePhoto(main);
        FarmersSteps.views(page, ImageButton.class).get(1).performClick();
        FarmersSteps.dialog(main, ScannerDialog.class).handleResult(new Result("QR-GTC-0022", null, null, BarcodeFormat.QR_CODE));
        ((EditText) page.findViewById(707)).setText("6");
        // Choice index 1 is expected back in Realm as gender "Male", and the number typed into
        // element 707 above is expected as household_size "6".
        FarmersSteps.views(page, Spinner.class).get(0).setSelection(1);
        // The location field shows the fix given by gpsFix, -0.42 and 36.95, on two lines.
        assertEquals("Lat: -0.42\nLong: 36.95", ((TextView) page.findViewById(709)).getText().toString());
        page.findViewById(R.id.btn_next_1).performClick();
        TestSession.idle();
        // One bad value gives two messages: an error on the phone input itself and an alert that
        // lists the field by its title; alertMessage closes the alert so that Next can be tapped
        // again.
        assertEquals("Phone number must start with 254", phone.getError().toString());
        assertEquals("Please fill in the required fields:\nPhone", FarmersSteps.alertMessage(main));
        // With the 254 prefix the value passes, and Next moves the pager on to the declaration
        // page, which currentPage then returns.
        phone.setText("254711000");
        page.findViewById(R.id.btn_next_1).performClick();
        TestSession.idle();

        page = currentPage();
        assertEquals("I confirm that the details are true", ((TextView) page.findViewById(R.id.tv_tittle_declaration)).getText().toString());
        page.findViewById(R.id.btn_next_1).performClick();
        // Both missing items appear in one alert, separated by a comma and a line break.
        assertEquals("Mandatory fields:\nAgreement,\nSignature", FarmersSteps.alertMessage(main));
        ((CheckBox) page.findViewById(R.id.checkbox_agrement)).setChecked(true);
        // Advances the main looper by 100 ms, so that any work posted with a delay of up to 100 ms
        // has run before the pad is signed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sign(FarmersSteps.views(page, SignatureView.class).get(0));
        page.findViewById(R.id.btn_next_1).performClick();
        TestSession.idle();

        // Saving the last page returns to the farmer details; screen throws if some other fragment
        // is on top.
        FarmersSteps.screen(FarmerDetails.class);
        // A separate Realm instance opened with the app's configuration reads what the form wrote,
        // and try-with-resources closes it.
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            FarmerRegistrationRealm farmer = realm.where(FarmerRegistrationRealm.class).equalTo("tsync_id", "farmer-22").findFirst();
            assertEquals("Peter K. Mwangi", farmer.getName());
            assertEquals("254711000", farmer.getPhone());
            assertEquals("QR-GTC-0022", farmer.getQr_code());
            // Only the existence and non-zero size of the photo file are checked, not its content.
            assertTrue(new File(farmer.getPhoto().getLocalFilePath()).length() > 0);
            assertEquals("6", farmer.getField_list().where().equalTo("key", "household_size").findFirst().getValue());
            assertEquals("Male", farmer.getField_list().where().equalTo("key", "gender").findFirst().getValue());
            assertTrue(farmer.isComplete());
            assertEquals("true", farmer.getField_list().where().equalTo("key", "agreement").findFirst().getValue());
            // The signature is its own PhotoRealm, linked to the farmer by related_tsync_id and
            // image type signature; the signature field of the farmer holds that photo's tsync id.
            PhotoRealm signature = realm.where(PhotoRealm.class).equalTo("related_tsync_id", "farmer-22").equalTo("image_type", "signature").findFirst();
            assertTrue(new File(signature.getLocalFilePath()).length() > 0);
            assertEquals(signature.getTsync_id(), farmer.getField_list().where().equalTo("key", "signature").findFirst().getValue());
        }
    }

    /**
     * Draws one stroke that shares a single down time: down at (10,10), a move to (60,40) 20 ms
     * later and up at (120,30) 40 ms later, so the pad gets a line rather than a single tap.
     */
    private static void sign(View pad) {
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 120, 30, 0));
    }

    /**
     * Returns the view of the page the registration pager shows: the adapter's instantiateItem for
     * the current index gives that page's fragment. It is called again after each page change,
     * because a returned view belongs to one page only.
     */
    private static View currentPage() {
        FarmerRegistrationContainerFragment container = FarmersSteps.screen(FarmerRegistrationContainerFragment.class);
        ViewPager pager = container.getView().findViewById(R.id.viewPager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView();
    }
}
