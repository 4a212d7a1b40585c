/*
 * Returns a device identifier cached in a static field, reading it once from the telephony service
 * with the call that fits the API level, and falling back to ANDROID_ID when that read throws.
 */
package com.dalrovex.utilities.hardware_utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.dalrovex.utilities.validator_utility.Validator;

public class DeviceUtility {
    public static String DEVICE_ID = "";

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        String deviceId = DEVICE_ID;
        // The lookup runs only when Validator.isValid rejects the cached value.
        if (!Validator.isValid(deviceId)) {

            try {

                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Without READ_PHONE_STATE no lookup happens and no fallback is tried, so the
                // cached value is stored back unchanged.
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        deviceId = telephonyManager.getImei(0);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        deviceId = telephonyManager.getDeviceId(0);
                    } else {
                        deviceId = telephonyManager.getDeviceId();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // Whatever was found, including null, becomes the new cache and is checked again on
            // the next call.
            DEVICE_ID = deviceId;
        }
        return deviceId;
    }
}
