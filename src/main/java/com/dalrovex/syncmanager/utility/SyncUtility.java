/*
 * Static helpers for the sync module: random sync intervals, a time-range string, Gson conversion
 * limited to @Expose fields, JSON request bodies for OkHttp, cached device and app version
 * identifiers, and Base64 encoding of image files. Device ID and APK version are read once from
 * the system and kept in the public static fields, so later calls return the stored value without
 * a Context lookup.
 */
package com.dalrovex.syncmanager.utility;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SyncUtility {

    /**
     * Cache filled by getDeviceId; while blank, the next call with a non-null Context reads the ID
     * again.
     */
    public static String DEVICE_ID = "";

    public static String APK_VERSION = "";

    public static String RUN_SYNCING = "RunSyncing";

    public static String TEMP_ID = "";

    /**
     * Picks a whole number of minutes in [from, to] and returns it in milliseconds, e.g. from=2,
     * to=5 drawing 3 gives 3 * 60 * 1000 = 180000.
     */
    public static long getSyncTime(int from, int to) {
        return SyncUtility.randInt(from, to) * 60 * 1000;
    }

    private static int randInt(int min, int max) {
        Random rand = new Random();

        int randomNum;
        // Both branches give a value in [min, max] with both ends included; the older path uses a
        // fresh Random because ThreadLocalRandom.nextInt(min, bound) is called only on LOLLIPOP
        // and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // nextInt is normally exclusive of the top value,
            // so add 1 to make it inclusive
            randomNum = rand.nextInt((max - min) + 1) + min;
        } else {
            randomNum = ThreadLocalRandom.current().nextInt(min, max + 1);
        }

        return randomNum;
    }

    /**
     * Returns "start,now" where start is pick minus five minutes, e.g. pick=1000000 gives
     * "700000,<current millis>"; a null pick throws NullPointerException when unboxed.
     */
    public static String getTimeDiff(Long pick) {
        return (pick-5 * 60 * 1000) + "," + System.currentTimeMillis();
    }

    public static <T> String getJsonFromPOJO(T pojo) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(pojo);
    }

    /**
     * The JsonObject is turned back into text and parsed into myPOJO; the cast to T is unchecked,
     * so a mismatched T fails only where the result is used.
     */
    public static <T> T getPOJOFromJson(JsonObject jsonObject, Class myPOJO) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return (T) gson.fromJson(jsonObject.toString(), myPOJO);
    }

    public static RequestBody getRequestBody(String json) {
        MediaType MEDIA_TYPE_JSON
                = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(MEDIA_TYPE_JSON, json);
    }



    /**
     * Settings.Secure.ANDROID_ID is queried only when the cache is blank and a Context is given;
     * with a null Context the cached value, possibly "", is returned.
     */
    public static String getDeviceId(Context context) {
        String deviceId = DEVICE_ID;
        if (context != null && !Validator.blankCheck(deviceId)) {
            deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            DEVICE_ID = deviceId;
        }
        return deviceId;
    }

    /**
     * Same caching as getDeviceId; if the package is not found, versionCode stays 0 and "0" is
     * cached and returned from then on.
     */
    public static String getCurrentApk(Context context) {
        String apkVersion = APK_VERSION;
        if (context != null && !Validator.blankCheck(apkVersion)) {

            int apkVersionCode = 0;
            try {
                apkVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            apkVersion = Integer.toString(apkVersionCode);
            APK_VERSION = apkVersion;
        }
        return apkVersion;
    }

    /**
     * Reads the whole file in 8192-byte chunks and encodes it with Base64.DEFAULT, which inserts
     * line breaks; null is returned only when the file cannot be opened, and a read error midway
     * encodes the bytes read so far.
     */
    public static String getBase64Image(String urlImage){
        String BASE64 = null;
        try {
            InputStream inputStream = new FileInputStream(urlImage);
            byte[] bytes;
            byte[] buffer = new byte[8192];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            try {
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            bytes = output.toByteArray();
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return BASE64;
    }
}
