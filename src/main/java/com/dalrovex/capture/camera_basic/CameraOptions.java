package com.dalrovex.capture.camera_basic;

import android.hardware.Camera;

import java.util.List;

/**
 * What the opened camera offers.
 */
public class CameraOptions {

    private final List<String> flashModes;

    CameraOptions(Camera.Parameters parameters) {
        flashModes = parameters.getSupportedFlashModes();
    }

    /**
     * A camera without a flash lists no modes at all.
     */
    public boolean supportsFlashMode(String mode) {
        return flashModes != null && flashModes.contains(mode);
    }
}
