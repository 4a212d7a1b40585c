package com.dalrovex.capture.camera_basic;

/**
 * Events of a CameraView; override the ones needed.
 */
public abstract class CameraListener {

    /**
     * The camera is open and its preview runs.
     */
    public void onCameraOpened(CameraOptions options) {
    }

    /**
     * The JPEG of a picture asked for with capturePicture().
     */
    public void onPictureTaken(byte[] jpeg) {
    }
}
