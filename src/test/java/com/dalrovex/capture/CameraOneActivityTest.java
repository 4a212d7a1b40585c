/*
 * Robolectric tests of CameraOneActivity's own controls, with TestCameraDevice as the camera
 * shadow. setUp logs in, installs the two test cameras and the permissions, and asks the main
 * screen to start the camera for a result. It then builds the camera screen from that pending
 * intent. install must run before open, because the screen needs the cameras and permissions as it
 * starts. The helpers look up views on that one screen.
 */
package com.dalrovex.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.View;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

/**
 * The camera screen's own controls, opened from the main screen as the app's screens open it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestCameraDevice.class)
public class CameraOneActivityTest {

    private CameraOneActivity camera;

    @Before
    public void setUp() {
        MainActivity main = TestSession.login();
        TestCameraDevice.install();
        ImageUtility.openCameraWithNoDescription(main);
        camera = TestCameraDevice.open(main);
    }

    private void click(int id) {
        camera.findViewById(id).performClick();
    }

    private int visibility(int id) {
        return camera.findViewById(id).getVisibility();
    }

    @Test
    public void retakeThenCancel() throws Exception {
        // capture clicks the shutter, then waits for the background save and the main looper, so
        // the visibilities checked below already reflect the saved photo.
        TestCameraDevice.capture(camera);
        assertEquals(View.VISIBLE, visibility(R.id.tvAlertText));
        assertEquals(View.GONE, visibility(R.id.etDescription));
        assertEquals(View.GONE, visibility(R.id.ib_capture));

        click(R.id.btnCancel);
        assertEquals(View.GONE, visibility(R.id.ll_description));
        assertEquals(View.VISIBLE, visibility(R.id.ib_capture));
        TestCameraDevice.capture(camera);
        assertEquals(View.VISIBLE, visibility(R.id.ll_description));

        // Cancelling the second photo and then pressing the screen's own cancel button ends the
        // activity with RESULT_CANCELED.
        click(R.id.btnCancel);
        click(R.id.ib_cancel);
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }

    @Test
    public void flashAndSwitchCamera() {
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        click(R.id.ib_flash);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, TestCameraDevice.flashMode(0));
        click(R.id.ib_flash);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, TestCameraDevice.flashMode(0));

        // The switch button moves from camera 0 to front camera 1 and back. tvTouchToFocus is gone
        // while camera 1 is open and visible again on camera 0.
        click(R.id.ibSwitchCamera);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(View.GONE, visibility(R.id.tvTouchToFocus));
        click(R.id.ibSwitchCamera);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertEquals(View.VISIBLE, visibility(R.id.tvTouchToFocus));
    }
}
