package com.dalrovex.capture.camera_options;

/**
 * Flash of the CameraView: off, or lit all the time (torch).
 */
public enum Flash {
    OFF, TORCH
}
