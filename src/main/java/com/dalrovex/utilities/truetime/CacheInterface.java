/*
 * Contract for storing cached time data as long and string values under string keys.
 */
package com.dalrovex.utilities.truetime;

public interface CacheInterface {
  void clear();

  long get(String key, long defaultValue);

  String get(String key, String defaultValue);

  void put(String key, long value);

  void put(String key, String value);
}
