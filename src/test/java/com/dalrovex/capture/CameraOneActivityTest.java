package com.dalrovex.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestCameraDevice.class)
public class CameraOneActivityTest {

    private CameraOneActivity activity;

    @Before
    public void setUp() {
        TestCameraDevice.install();
    }

    private CameraOneActivity start(Intent intent) {
        ActivityController<CameraOneActivity> controller = Robolectric.buildActivity(CameraOneActivity.class, intent).setup();
        activity = controller.get();
        return activity;
    }

    private static CameraIntentBuilder.IDescription builder() {
        return CameraIntentBuilder.builder().withContext(RuntimeEnvironment.getApplication()).withUserName("tester")
                .noTsyncId().withLogo("android.resource://com.dalrovex.ke.nkgcoffee/" + R.drawable.field_buzz)
                .withLogo_default_background_color().withButton_default_background_color().withFlash_has(true);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void describedPhotoIsSavedAndReturned() throws Exception {
        start(builder().provideEmptyDescription().needDescription().descriptionIsMandatory().build());
        click(R.id.ib_capture);
        TestCameraDevice.finishSaving();
        assertEquals(View.VISIBLE, visibility(R.id.ll_description));
        assertEquals(View.VISIBLE, visibility(R.id.etDescription));
        assertEquals(View.GONE, visibility(R.id.ib_capture));

        // mandatory: no description, no result
        click(R.id.btnSave);
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.etDescription)).setText(" Cherry heap ");
        click(R.id.btnSave);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Cherry heap", result.getStringExtra("description"));
        File image = new File(result.getStringExtra("imageDir"));
        File thumbnail = new File(result.getStringExtra("thumbnailImageDir"));
        assertTrue(image.length() > 0);
        assertTrue(thumbnail.length() > 0);
        assertEquals("app_imageDir", image.getParentFile().getName());
        assertEquals("thumbnail_" + image.getName(), thumbnail.getName());
    }

    @Test
    public void retakeThenCancel() throws Exception {
        start(builder().provideEmptyDescription().noNeedDescription().provideEmptyIdentifier().build());
        click(R.id.ib_capture);
        TestCameraDevice.finishSaving();
        assertEquals(View.VISIBLE, visibility(R.id.tvAlertText));
        assertEquals(View.GONE, visibility(R.id.etDescription));

        click(R.id.btnCancel);
        assertEquals(View.GONE, visibility(R.id.ll_description));
        assertEquals(View.VISIBLE, visibility(R.id.ib_capture));
        click(R.id.ib_capture);
        TestCameraDevice.finishSaving();
        assertEquals(View.VISIBLE, visibility(R.id.ll_description));

        click(R.id.btnCancel);
        click(R.id.ib_cancel);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void flashAndSwitchCamera() {
        start(builder().provideEmptyDescription().noNeedDescription().provideEmptyIdentifier().build());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        click(R.id.ib_flash);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, TestCameraDevice.flashMode(0));
        click(R.id.ib_flash);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, TestCameraDevice.flashMode(0));

        click(R.id.ibSwitchCamera);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(View.GONE, visibility(R.id.tvTouchToFocus));
        click(R.id.ibSwitchCamera);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertEquals(View.VISIBLE, visibility(R.id.tvTouchToFocus));
    }
}
