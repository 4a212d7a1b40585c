/*
 * Turns epoch milliseconds into text using a pattern and locale chosen by the caller.
 */
package com.dalrovex.utilities.time_utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtility {

    public static String getTimeInString(String format, long millis, Locale locale) {
        // Built on each call, so no SimpleDateFormat instance is shared between threads; an
        // invalid pattern throws IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return simpleDateFormat.format(calendar.getTime());
    }

}
