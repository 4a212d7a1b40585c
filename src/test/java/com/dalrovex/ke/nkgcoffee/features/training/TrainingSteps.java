package com.dalrovex.ke.nkgcoffee.features.training;

import static com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.DeliveryKit.click;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrovex.capture.CameraOneActivity;
import com.dalrovex.capture.TestCameraDevice;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.dialog.ScannerDialog;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.adapter.SurveyPagerAdapter;
import com.dalrovex.menumanager.models.NavDrawerFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the training and audit tests do as a user does, beside the farmer and delivery tests'
 * steps: touch a field, pick a time or a date, sign, scan a code, take a photo, answer a dialog.
 */
public final class TrainingSteps {

    private TrainingSteps() {
    }

    /** True once this screen is on top of the open drawer item. */
    public static boolean onTop(Class<? extends Fragment> screen) {
        TestSession.idle();
        return screen.getName().equals(NavDrawerFragment.currentParentFragment.getStackTopName());
    }

    /** The page of a form pager at this index. */
    public static View page(ViewPager pager, int index) {
        return ((SurveyPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** A finger down and up on a view (or at x, y of it). */
    public static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestSession.idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Touches a time field and sets the picker it opens. */
    public static void pickTime(View field, int hour, int minute) {
        touch(field, 1, 1);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();
    }

    /** Touches a date field and sets the picker it opens. */
    public static void pickDate(View field, int year, int month, int day) {
        touch(field, 1, 1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();
    }

    /** The message of the alert on top (whichever screen shows it), closed with its button. */
    public static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = text(dialog.getWindow().getDecorView(), R.id.tv_dialog_message);
        click(dialog.getWindow().getDecorView(), R.id.btn_dialog_green);
        return message;
    }

    /** Answers Yes in the confirmation on top. */
    public static void confirm() {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btnOk);
    }

    /** Draws a stroke on the signature pad of the dialog on top and saves it. */
    public static void sign() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View pad = ((ViewGroup) dialog.findViewById(R.id.layout_signature)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 90, MotionEvent.ACTION_UP, 90, 80, 0));
        click(dialog.getWindow().getDecorView(), R.id.btn_save);
    }

    /** The open scanner reads this code. */
    public static void scan(MainActivity main, String code) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScannerDialog && f.isAdded()) {
                ((ScannerDialog) f).handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
                TestSession.idle();
                return;
            }
        }
        throw new AssertionError("no scanner open");
    }

    /** Takes a picture in the camera screen a tap opened, and hands it back. */
    public static void takePhoto(MainActivity main) throws InterruptedException {
        CameraOneActivity camera = TestCameraDevice.open(main);
        TestCameraDevice.capture(camera);
        camera.findViewById(R.id.btnSave).performClick();
        TestCameraDevice.returnResult(main, camera);
        TestSession.idle();
    }
}
