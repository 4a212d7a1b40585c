package com.dalrovex.ke.nkgcoffee.sync;

import org.json.JSONObject;

/**
 * Checks on the JSON pages the download handler reads.
 */
public class JsonUtility {

    /**
     * True when the key is absent or holds JSON null.
     */
    public static boolean checkIfNull(String key, JSONObject jsonObject) {
        return !jsonObject.has(key) || jsonObject.isNull(key);
    }
}
