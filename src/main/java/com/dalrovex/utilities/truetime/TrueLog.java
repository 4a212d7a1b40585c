/*
 * Wraps android.util.Log at debug, info and warning levels behind one static switch.
 */
package com.dalrovex.utilities.truetime;

import android.util.Log;

class TrueLog {

  /**
   * Starts as false, so nothing is logged until setLoggingEnabled(true) is called.
   */
  private static boolean LOGGING_ENABLED;

  static void d(String tag, String msg) {
    if (LOGGING_ENABLED) { Log.d(tag, msg); }
  }

  static void i(String tag, String msg) {
    if (LOGGING_ENABLED) { Log.i(tag, msg); }
  }

  static void setLoggingEnabled(boolean loggingEnabled) {
    LOGGING_ENABLED = loggingEnabled;
  }

  static void w(String tag, String msg) {
    if (LOGGING_ENABLED) { Log.w(tag, msg); }
  }
}
