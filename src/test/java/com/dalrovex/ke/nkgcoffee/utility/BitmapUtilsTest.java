/*
 * Checks that BitmapUtils.decodeBitmap emits a raster header and then one bit per pixel, row by
 * row, with the leftmost pixel in the top bit of each byte.
 */
package com.dalrovex.ke.nkgcoffee.utility;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The receipt barcode reaches the printer as an ESC/POS raster image.
 */
@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    @Test
    public void darkPixelsBecomeSetBitsRowByRow() {
        Bitmap bitmap = Bitmap.createBitmap(10, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixel(0, 0, Color.BLACK);
        bitmap.setPixel(9, 1, Color.BLACK);
        bitmap.setPixel(3, 1, Color.LTGRAY);

        // Ten pixels round up to 2 bytes per row, and there are 2 rows. Pixel (0,0) gives 0x80 in
        // row 0's first byte, pixel (9,1) gives 0x40 in row 1's second byte, and the light gray
        // pixel stays 0.
        assertArrayEquals(new byte[]{0x1D, 0x76, 0x30, 0x00, 2, 0, 2, 0, (byte) 0x80, 0x00, 0x00, 0x40},
                BitmapUtils.decodeBitmap(bitmap));
    }
}
