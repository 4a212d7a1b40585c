/*
 * Filters camera messages against one static threshold shared by every caller and writes them to
 * Logcat under a single tag.
 */
package com.dalrovex.capture.camera_utils;

import android.util.Log;

/**
 * Log of the camera classes. Messages below the level set are dropped.
 */
public class CameraLogger {

    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_ERROR = 3;
    private static final String TAG = "CameraView";

    private static int logLevel = LEVEL_ERROR;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void log(int level, String message, Throwable error) {
        // With the default threshold ERROR (3) a VERBOSE (0) message is dropped, and any level
        // from 3 up goes to Log.e.
        if (level < logLevel) return;
        if (level >= LEVEL_ERROR) {
            Log.e(TAG, message, error);
        } else {
            Log.v(TAG, message, error);
        }
    }
}
