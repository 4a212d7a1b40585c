/*
 * Formats epoch milliseconds with a caller-given SimpleDateFormat pattern, using the device's
 * default locale and time zone.
 */
package com.dalrovex.buzzdroid.utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTimeUtil {

    public static String getDate(long time, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                pattern);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return dateFormat.format(calendar.getTime());
    }
}
