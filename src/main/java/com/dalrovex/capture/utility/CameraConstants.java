/*
 * Thumbnail edge length in pixels that writeBitmap scales both sides to.
 */
package com.dalrovex.capture.utility;

public class CameraConstants {
    public static int THUMBNAIL_RESOLUTION = 180;
}
