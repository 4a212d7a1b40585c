package com.dalrovex.capture.camera_basic;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dalrovex.capture.camera_options.Flash;
import com.dalrovex.capture.camera_utils.CameraLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Preview and capture of the device camera (android.hardware.Camera), shown in a SurfaceView.
 * start() opens the camera facing the chosen way and starts the preview; stop() releases it. The
 * lifecycle owner's pause stops it; starting again is left to the owner (onResume), which knows
 * whether a captured picture is still waiting. capturePicture() hands the JPEG to the listeners;
 * its EXIF orientation says how to turn it upright.
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {

    private final SurfaceView preview;
    private final List<CameraListener> listeners = new ArrayList<>();
    private Camera camera;
    private CameraOptions options;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private Flash flash = Flash.OFF;
    private boolean playSounds = true;
    private boolean surfaceReady;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        preview.getHolder().addCallback(this);
    }

    public void setPlaySounds(boolean playSounds) {
        this.playSounds = playSounds;
        if (camera != null) camera.enableShutterSound(playSounds);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stop();
        });
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /**
     * Does nothing while the camera is open, or when the device has no camera facing that way.
     */
    public void start() {
        if (camera != null) return;
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras() && cameraId < 0; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) cameraId = i;
        }
        if (cameraId < 0) {
            CameraLogger.log(CameraLogger.LEVEL_ERROR, "No camera facing " + facing, null);
            return;
        }
        try {
            camera = Camera.open(cameraId);
            camera.enableShutterSound(playSounds);
            Camera.Parameters parameters = camera.getParameters();
            options = new CameraOptions(parameters);
            setFlashMode(parameters);
            // Display rotation counts anticlockwise, the camera's orientation clockwise; the front
            // camera's preview is mirrored.
            int degrees = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getRotation() * 90;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                parameters.setRotation((info.orientation + degrees) % 360);
                camera.setDisplayOrientation((360 - (info.orientation + degrees) % 360) % 360);
            } else {
                parameters.setRotation((info.orientation - degrees + 360) % 360);
                camera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
            }
            camera.setParameters(parameters);
            // Without a surface yet the preview starts when surfaceCreated supplies one.
            if (surfaceReady) camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            CameraLogger.log(CameraLogger.LEVEL_ERROR, "Camera " + cameraId + " could not be opened", e);
            stop();
            return;
        }
        CameraLogger.log(CameraLogger.LEVEL_VERBOSE, "Camera " + cameraId + " opened", null);
        for (CameraListener listener : listeners) listener.onCameraOpened(options);
    }

    public void stop() {
        if (camera == null) return;
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /**
     * The size of the pictures the open camera takes, or null while it is closed.
     */
    public Size getPictureSize() {
        if (camera == null) return null;
        Camera.Size size = camera.getParameters().getPictureSize();
        return new Size(size.width, size.height);
    }

    public void capturePicture() {
        if (camera == null) {
            CameraLogger.log(CameraLogger.LEVEL_ERROR, "No open camera to take a picture", null);
            return;
        }
        try {
            camera.takePicture(null, null, (jpeg, cam) -> {
                for (CameraListener listener : new ArrayList<>(listeners)) listener.onPictureTaken(jpeg);
            });
        } catch (RuntimeException e) {
            CameraLogger.log(CameraLogger.LEVEL_ERROR, "Picture failed", e);
        }
    }

    /**
     * Kept for the next camera opened when this one has no such flash mode.
     */
    public void setFlash(Flash flash) {
        this.flash = flash;
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        if (setFlashMode(parameters)) camera.setParameters(parameters);
    }

    private boolean setFlashMode(Camera.Parameters parameters) {
        String mode = flash == Flash.TORCH ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (!options.supportsFlashMode(mode)) return false;
        parameters.setFlashMode(mode);
        return true;
    }

    /**
     * Switches between the back and the front camera, reopening it when it is open.
     */
    public void toggleFacing() {
        facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        if (camera != null) {
            stop();
            start();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera == null) return;
        try {
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            CameraLogger.log(CameraLogger.LEVEL_ERROR, "Preview failed", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) camera.stopPreview();
    }
}
