package com.dalrovex.capture;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The device camera in tests: Robolectric's camera (a back one with id 0 and a front one with id
 * 1, the back one with a torch) whose pictures are a real 640x480 JPEG. Tests that take pictures
 * use it as a shadow: {@code @Config(shadows = TestCameraDevice.class)}.
 */
@Implements(Camera.class)
public class TestCameraDevice extends ShadowCamera {

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        jpeg.onPictureTaken(out.toByteArray(), null);
    }

    /**
     * Installs the two cameras, grants the permissions CameraOneActivity asks for, and creates
     * Picasso's provider (Robolectric creates content providers only on demand).
     */
    public static void install() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.dalrovex.ke.nkgcoffee.com.squareup.picasso");
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            info.orientation = 90;
            ShadowCamera.addCameraInfo(id, info);
        }
        Camera camera = Camera.open(0);
        shadowOf(camera.getParameters()).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        camera.release();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The flash mode the camera with that id is set to.
     */
    public static String flashMode(int id) {
        Camera camera = Camera.open(id);
        String mode = camera.getParameters().getFlashMode();
        camera.release();
        return mode;
    }

    /**
     * Starts the camera screen the caller asked for with startActivityForResult.
     */
    public static CameraOneActivity open(Activity caller) {
        Intent intent = shadowOf(caller).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(CameraOneActivity.class, intent).setup().get();
    }

    /**
     * Takes a picture and waits until it is saved.
     */
    public static void capture(CameraOneActivity camera) throws InterruptedException {
        camera.findViewById(R.id.ib_capture).performClick();
        finishSaving();
    }

    /**
     * Hands the finished camera screen's result back to the caller, as the system does.
     */
    public static void returnResult(Activity caller, CameraOneActivity camera) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /**
     * Waits until the photo being saved in the background is written and handed back.
     */
    private static void finishSaving() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
