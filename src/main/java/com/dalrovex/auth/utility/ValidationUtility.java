/*
 * Checks preconditions for running the app: whether text is non-blank, and whether the user can be
 * asked for permissions, Google Play services and high-accuracy location. The permission, Play
 * services and location flows only start a system dialog or request. Their results reach the
 * activity under the request code the caller gave, except when Play services is already available.
 * A declined permission prompt can lead back through giveChangeToAddPermission, which requests the
 * same set again.
 */
package com.dalrovex.auth.utility;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.IntentSender;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.dalrovex.auth.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public class ValidationUtility {

    /**
     * Returns true only for non-null text with at least one character left after trim; for example
     * "  " gives false and " a " gives true.
     */
    public static boolean blankCheck(String text) {
        return text != null && text.trim().length() > 0;
    }

    @SuppressWarnings("deprecation")
    public static void giveChangeToAddPermission(Activity activity, int permission_request) {
        // The alert cannot be cancelled, so tapping OK is the only exit, and it always requests
        // the full permission list again with the same request code.
        DeprecatedUIUtility.createSimpleAlert(activity, activity.getString(R.string.give_all_permission_to_run_app), activity.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                makeAllPermissionGranted(activity, permission_request);
            }
        });
    }

    public static  void checkGooglePlayService(Activity activity, int requestCode) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS) {
            // Errors the user cannot resolve show no dialog and report nothing back to the
            // activity.
            if (googleAPI.isUserResolvableError(result)) {
                Dialog dialog = googleAPI.getErrorDialog(activity, result, requestCode);
                // The error dialog cannot be cancelled, and it reports to the activity under
                // requestCode.
                dialog.setCancelable(false);
                dialog.show();
            }
        } else {
            // On success no dialog is shown; the activity's onActivityReenter is called directly
            // with 103 and null data, not with requestCode.
            activity.onActivityReenter(103, null);
        }
    }

    public static void enableGPS(final Activity activity, final int requestCode) {
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates every 30 seconds, never faster than 5, at high accuracy; these values are only
        // used to check the device settings, and no location updates are started here.
        mLocationRequest.setInterval(30000L);
        mLocationRequest.setFastestInterval(5000L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        Task<LocationSettingsResponse> task =
                LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build());
        // Only failure is handled: if the settings already satisfy the request, nothing happens. A
        // resolvable failure opens the system dialog whose result returns under requestCode, and
        // any other failure is dropped.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult(activity,
                                requestCode);
                    } catch (IntentSender.SendIntentException sendEx) {
                        /**
                         * Ignore the error.
                         */
                    }
                }
            }
        });
    }

    public static void makeAllPermissionGranted(Activity activity, int permission_request) {
        String[] arrPermissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE
        };
        // The whole list is requested every time; the system prompts only for permissions that are
        // not yet granted and reports the result under permission_request.
        ActivityCompat.requestPermissions(activity, arrPermissions, permission_request);
    }
}
