/*
 * Backs the cache with a private SharedPreferences file opened once in the constructor. Each write
 * or removal is a separate edit, committed asynchronously through apply().
 */
package com.dalrovex.utilities.truetime;

import android.content.Context;
import android.content.SharedPreferences;

class SharedPreferenceCacheImpl implements CacheInterface {
    private SharedPreferences _sharedPreferences;

    public SharedPreferenceCacheImpl(Context context) {
        _sharedPreferences = context.getSharedPreferences("com.instacart.library.truetime.shared_preferences", Context.MODE_PRIVATE);
    }

    private void remove(String key) {
        _sharedPreferences.edit().remove(key).apply();
    }

    @Override
    public void clear() {
        // Removes only these three keys and leaves the rest of the preferences file in place.
        remove("com.instacart.library.truetime.cached_boot_time");
        remove("com.instacart.library.truetime.cached_device_uptime");
        remove("com.instacart.library.truetime.cached_sntp_time");
    }

    @Override
    public long get(String key, long defaultValue) {
        // Returns defaultValue when the key is absent; a key stored with a different type throws
        // ClassCastException.
        return _sharedPreferences.getLong(key, defaultValue);
    }

    @Override
    public String get(String key, String defaultValue) {
        return _sharedPreferences.getString(key, defaultValue);
    }

    @Override
    public void put(String key, long value) {
        // apply() returns before the value reaches disk, but later reads in this process see the
        // new value at once.
        _sharedPreferences.edit().putLong(key, value).apply();
    }

    @Override
    public void put(String key, String value) {
        _sharedPreferences.edit().putString(key, value).apply();
    }
}
