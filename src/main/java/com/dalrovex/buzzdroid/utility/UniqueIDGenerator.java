package com.dalrovex.buzzdroid.utility;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * Generates unique ids from the device's Android id and a random UUID.
 */

public class UniqueIDGenerator {

    private static String android_id = "";
    private static UniqueIDGenerator uidGenerator;

    /**
     * The Android id is read only on the first call; contexts passed later are ignored.
     */
    public static UniqueIDGenerator getInstance(Context context) {
        if (uidGenerator == null) {
            uidGenerator = new UniqueIDGenerator();
            android_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }

        return uidGenerator;
    }

    // returns unique id from Android Id and UUID
    public String getUniqueId() {
        // No separator: the Android id is followed directly by the 36-character UUID, and a null
        // id shows up as "null".
        return android_id + UUID.randomUUID().toString();

    }

}
