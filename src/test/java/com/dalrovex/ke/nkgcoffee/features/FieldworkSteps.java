package com.dalrovex.ke.nkgcoffee.features;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.dalrovex.capture.CameraOneActivity;
import com.dalrovex.capture.TestCameraDevice;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.dialog.MenuSelector;
import com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.CoopList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;

import org.robolectric.shadows.ShadowDialog;

/**
 * Steps the field-work tests take: open an action of a farmer's menu as the agronomist, take a
 * photo, pick a date.
 */
public final class FieldworkSteps {

    private FieldworkSteps() {
    }

    /** Logs in as the agronomist and taps an action of Grace Wanjiru's action menu. */
    public static MainActivity openAction(int button) {
        MainActivity main = MainActivityTest.loginAndSync("agronomist", "agro123");
        TestCameraDevice.install();
        MainActivityTest.tapDrawer(main, "Farmers");
        FarmersSteps.tapRow(FarmersSteps.screen(CoopList.class).getView().findViewById(R.id.rvGenericList), "Gatundu Coop");
        FarmersSteps.tapRow(FarmersSteps.screen(FarmerList.class).getView().findViewById(R.id.recycler_view), "Grace Wanjiru");
        FarmersSteps.screen(FarmerDetails.class).getView().findViewById(R.id.btn_next).performClick();
        FarmersSteps.dialog(main, MenuSelector.class).getDialog().findViewById(button).performClick();
        TestSession.idle();
        return main;
    }

    /** Takes a photo with the camera screen the app just opened, described where it asks. */
    public static void takePhoto(MainActivity main) throws InterruptedException {
        CameraOneActivity camera = TestCameraDevice.open(main);
        TestCameraDevice.capture(camera);
        ((EditText) camera.findViewById(R.id.etDescription)).setText("Input bags");
        camera.findViewById(R.id.btnSave).performClick();
        TestCameraDevice.returnResult(main, camera);
        TestSession.idle();
    }

    /** Picks this day in the date picker the screen just opened. */
    public static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();
    }
}
