/*
 * Camera helpers for asking for the camera and storage permissions, showing an image in an
 * ImageView through Picasso, and creating image files. giveChangeToAddPermission and
 * requestForCameraPermission both end in makeCameraPermissionGranted, so every request carries the
 * same three permissions and the caller's request code. setupFile makes an empty timestamped jpg
 * and returns it. writeBitmap saves a bitmap and a square thumbnail into two private directories
 * and returns both paths as an Image. The class keeps no state.
 */
package com.dalrovex.capture.utility;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalrovex.capture.R;
import com.dalrovex.capture.model.Image;
import com.dalrovex.syncmanager.utility.Validator;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraUtility {

    /**
     * Show popup.
     *
     * @param act                 the act
     * @param permission_request_ the permission request
     */
    public static void giveChangeToAddPermission(final Activity act, final int permission_request_) {
        // createSimpleAlert builds a dialog that cannot be cancelled, so the only way out is the
        // button, and that button asks for the permissions again.
        CaptureUtility.createSimpleAlert(act, act.getString(R.string.give_all_permission_to_run_app), act.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {                   //give permission
                        makeCameraPermissionGranted(act, permission_request_);

                    }
                }
        );
    }
    //Load product
    public static void loadProduct(String imagePath, ImageView imageView, int placeHolder) {
        // to remove default image
        imageView.setBackgroundResource(android.R.color.transparent);
        // Only the http and local-file branches assign creator; the placeholder branches call into
        // directly, so creator is never null when it is used.
        RequestCreator creator = null;

        try {
            if (Validator.blankCheck(imagePath)) {


                // The "broken_link" marker shows the placeholder drawable, resized to 200x200 and
                // centre-cropped.
                if (imagePath.equals("broken_link")) {
                    Picasso
                            .get()
                            .load(placeHolder)
                            .resize(200, 200).placeholder(placeHolder)
                            .error(placeHolder)
                            .centerCrop()
                            .into(imageView);
                } else {
                    // Any path beginning with "http", https included, is loaded as a URL at
                    // 200x200 without centre cropping.
                    if (imagePath.startsWith("http")) {

                        creator = Picasso
                                .get()
                                .load(imagePath)
                                .resize(200, 200).placeholder(placeHolder)
                                .error(placeHolder);
                    } else {
                        // Any other non-blank value is treated as a path on the device.
                        File imgFile = new File(imagePath);

                        if (!imgFile.exists()) {
                            // A missing file returns early, so the view keeps its old content on a
                            // transparent background.
                            return;
                        }
                        // Local files load at full size, with no placeholder and
                        // default_camera_logo on error.
                        creator = Picasso
                                .get()
                                .load(imgFile)
                                .error(R.drawable.default_camera_logo);
                    }

                    creator.into(imageView);
                }


            } else {
                // This is the path taken whenever Validator.blankCheck rejects imagePath.
                Picasso
                        .get()
                        .load(placeHolder)
                        .resize(200, 200).placeholder(placeHolder)
                        .error(placeHolder)
                        .centerCrop()
                        .into(imageView);

            }

        } catch (Exception e) {
            // Any exception is printed and swallowed, so the caller never learns the load failed.
            e.printStackTrace();
        }


    }

    //give permission
    public static void makeCameraPermissionGranted(Activity act, int permission_request_) {
        // All three permissions go in one request, and the result reaches act's permission
        // callback under permission_request_.
        ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                },
                permission_request_);
    }


    /**
     * Returns true only when all three permissions are already granted; otherwise it requests them
     * and returns false.
     */
    public static boolean requestForCameraPermission(Activity act, int permission_request_) {
        boolean requestHasBeenMade = false;
        SparseArray<String> permissionArray = new SparseArray<>();
        // Keys 0 to 2 make the loop check camera first, then write, then read.
        permissionArray.append(0, Manifest.permission.CAMERA);
        permissionArray.append(1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionArray.append(2, Manifest.permission.READ_EXTERNAL_STORAGE);

        for (int i = 0; i < permissionArray.size(); i++) {
            int arrayKey = permissionArray.keyAt(i);
            int permissionCheck = ContextCompat.checkSelfPermission(act, permissionArray.get(arrayKey));
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                makeCameraPermissionGranted(act, permission_request_);
                // Example: camera granted and write denied. At i=0 the flag is set to true; at i=1
                // the request is made, the flag is reset to false and the loop stops, so the
                // method returns false.
                requestHasBeenMade = false;
                break;
            } else {
                requestHasBeenMade = true;
            }

        }

        return requestHasBeenMade;
    }

    /**
     * Returns null when storage write permission is missing. Otherwise it returns a File named
     * after the current time in milliseconds with ".jpg" appended.
     */
    public static File setupFile(final Context context, String assetName) {
        File file = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Storage mounted with an asset name uses a private per-asset Pictures directory.
            // Mounted without a name uses the app's external Pictures directory. Not mounted uses
            // the internal files directory.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                if (assetName != null) {
// path to /data/data/yourapp/app_<assetName>/Pictures
                    File directory = new File(context.getDir(assetName, Context.MODE_PRIVATE), Environment.DIRECTORY_PICTURES);
                    if (!directory.exists()) {
                        // getDir has already made the parent, so mkdir only needs to make the last
                        // level. If mkdir fails, createNewFile later throws an IOException, which
                        // is printed.
                        if (directory.mkdir()) {
//directory is created;
                            if (!directory.setWritable(true)) {
                                Toast.makeText(context, "Failed to make file writable", Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    // Two calls in the same millisecond get the same name; the second
                    // createNewFile then returns false.
                    file = new File(directory, System.currentTimeMillis() + ".jpg");
                } else {
                    file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
                }

            } else {
                file = new File(context.getFilesDir(), System.currentTimeMillis() + ".jpg");
            }
            try {
                // createNewFile returns false if the file already exists; the File is returned
                // either way.
                if (!file.createNewFile()) {
                    Toast.makeText(context, "Failed to create file", Toast.LENGTH_LONG).show();
                }
            } catch (IOException e) {
                // The File is returned even when creating it failed.
                e.printStackTrace();
            }
        }
        return file;
    }


    /**
     * Writes the full image to app_imageDir and a "thumbnail_" copy to app_thumbnailImageDir,
     * overwriting same-named files. Errors while writing are logged and thrown as IOException.
     */
    public static Image writeBitmap(final String fileName, Bitmap bitmap, Activity context, int quality) throws IOException {

        FileOutputStream fos = null;
        FileOutputStream fos2 = null;
        // Example: a fileName of "a.jpg" gives a thumbnail named "thumbnail_a.jpg".
        final String thumnailNamePrev = "thumbnail_" + fileName;
        // The wrapper passes getDir on to the activity, and getDir creates each directory if it is
        // missing.
        ContextWrapper cw = new ContextWrapper(context);
        // path to /data/data/yourapp/app_imageDir
        File dataFilesDiectory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File thumbnailDiectory = cw.getDir("thumbnailImageDir", Context.MODE_PRIVATE);
        File file = new File(dataFilesDiectory, fileName);
        File file2 = new File(thumbnailDiectory, thumnailNamePrev);
        try {
            fos = new FileOutputStream(file);
            // Both streams open before anything is written, so both files are created or truncated
            // even if the first compress fails.
            fos2 = new FileOutputStream(file2);
            // Bitmap.compress reads quality on a 0 to 100 scale.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)) {
                throw new IOException("Failed to write image");
            }
            int thumbResolution = CameraConstants.THUMBNAIL_RESOLUTION;
            // Scales to 180x180 whatever the source aspect ratio; false turns off bilinear
            // filtering.
            Bitmap tempbitamp = Bitmap.createScaledBitmap(bitmap, thumbResolution,
                    thumbResolution, false);
            // The thumbnail always uses JPEG quality 50, whatever quality was passed in.
            if (!tempbitamp.compress(Bitmap.CompressFormat.JPEG, 50, fos2)) {
                throw new IOException("Failed to write thumbnail");
            }


        } catch (Exception e) {
            e.printStackTrace();
            // IOExceptions are rethrown unchanged and anything else is wrapped, so callers only
            // ever handle IOException.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException(e);
        } finally {
            // Errors while closing are printed and not passed on, so a successful write still
            // returns normally.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (fos2 != null) {
                    fos2.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Both paths are absolute, built by joining each directory and file name with "/".
        return new Image(dataFilesDiectory.getAbsolutePath() + "/" + fileName,
                thumbnailDiectory.getAbsolutePath() + "/" + thumnailNamePrev);
    }

}
