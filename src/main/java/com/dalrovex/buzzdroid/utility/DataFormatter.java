package com.dalrovex.buzzdroid.utility;

import com.dalrovex.syncmanager.utility.Validator;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DataFormatter {
    /**
     * Puts the separator after every value, including the last, so ("-", 1, "a") gives "1-a-";
     * null values appear as "null", and no values give an empty string.
     */
    public static String appendDataWithSeparator(String separator, Object... param) {
        String string ="";
        try {
            StringBuilder sbString = new StringBuilder();
            for (Object object : param) {
                sbString.append(String.valueOf(object)).append(separator);
            }
            string=sbString.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            string=" ";
        }
        return string;
    }

    /**
     * Same as appendDataWithSeparator with a single space as separator, so the result also ends
     * with one trailing space.
     */
    public static String appendDataWithSpace(Object... param) {
        String string ="";
        try {
            StringBuilder sbString = new StringBuilder();
            for (Object object : param) {
                sbString.append(String.valueOf(object)).append(" ");
            }
            string=sbString.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            string=" ";
        }
        return string;
    }

    public static String formatTwoDecimalPoint(String strValue) {
        try {
            DecimalFormat df = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            return df.format(toDouble(strValue));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Rounds like formatTwoDecimalPoint(String) and parses the text back; this works because the
     * English symbols always produce a '.' decimal point.
     */
    public static double formatTwoDecimalPointDouble(String strValue) {
        try {
            DecimalFormat df = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            return Double.valueOf(df.format(toDouble(strValue)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static double formatTwoDecimalPoint(double value) {
        try {
            DecimalFormat df = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
           return Double.valueOf(df.format(value));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The rounded text is parsed as a double before becoming a BigDecimal, so the result has
     * double precision, and 3.10 comes back as 3.1.
     */
    public static BigDecimal formatTwoBigDecimalPoint(BigDecimal bigDecimal) {
        try {
            DecimalFormat df = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            double value=Double.valueOf(df.format(bigDecimal));
            return BigDecimal.valueOf(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return BigDecimal.valueOf(0);
        }
    }



    /**
     * Uses a 12-hour clock with an AM/PM marker, in the default locale and time zone.
     */
    public static String getCurrentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
        return sdf.format(new Date());
    }

    /**
     * A null time returns "0". If building or applying the pattern throws, the exception goes to
     * HandleException.fullReport and "0" is returned as well.
     */
    public static String getFormattedDateTime(Long timeInMill, String pattern) {
        String formattedDate = String.valueOf(0);
        if (timeInMill == null) {
            return formattedDate;
        } else {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                formattedDate = sdf.format(timeInMill);
            } catch (Exception e) {
                HandleException.fullReport(e);
            }


            return formattedDate;
        }
    }


    /**
     * Splits the duration into whole hours and leftover minutes and drops seconds: 5,400,000 ms
     * gives "1 hour 30 minutes " with a trailing space, and anything under a minute gives an empty
     * string.
     */
    public static String getTimeDifference(long startTime, long endTime){
        long duration = endTime -startTime;

        long hour_time = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes_time = TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration));

        StringBuilder stringBuilder = new StringBuilder();

        if (hour_time != 0) {
            stringBuilder.append(hour_time).append(" ").append(hour_time == 1 ? "hour " : "hours ");
        }
        if (minutes_time != 0) {
            stringBuilder.append(minutes_time).append(" ").append(minutes_time == 1 ? "minute " : "minutes ");

        }
        return stringBuilder.toString();
    }

    /**
     * Commas are removed only when Validator.blankCheck accepts the value; otherwise the input is
     * returned unchanged.
     */
    public static String removeCommaSeparator(String value){
        if(Validator.blankCheck(value)) {
            if(value.contains(",")){
                value = value.replaceAll(",","");
            }
        }
        return value;
    }
    /**
     * Locale.ENGLISH keeps month names and AM/PM markers in English whatever the device language.
     */
    public static String getTimeInString(String pattern, long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                pattern, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return dateFormat.format(calendar.getTime());
    }



    /**
     * Returns 0 when blankCheck rejects the value or when the comma-stripped text is not a valid
     * double.
     */
    public static double toDouble(String value) {
        double valueDouble=0 ;
        try {
            if (Validator.blankCheck(value))
                valueDouble=Double.parseDouble(removeCommaSeparator(value));
            return valueDouble;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * "1,200" becomes 1200, but text with a fraction such as "12.5" fails Long.parseLong and
     * returns 0.
     */
    public static long toLong(String value) {
        long valueLong=0 ;
        try {
            if (Validator.blankCheck(value))
                valueLong=Long.parseLong(removeCommaSeparator(value));
            return valueLong;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Unlike toLong(String), this does not remove commas; null becomes the text "null" and so
     * returns 0L.
     */
    public static Long toLong(Object object) {
        try {
            String value=toString(object);
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0L;
        }

    }

    /**
     * As with toLong(Object), null, non-integer text and values outside int range all fail parsing
     * and return 0.
     */
    public static int toInteger(Object object) {
        try {
            String value=toString(object);
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }

    }
    public static String toString(Object object) {
        try {
            return String.valueOf(object);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Keeps the calendar day in the default time zone and sets the clock to 12:00:00 noon; the
     * input's millisecond field is left as it was.
     */
    public static long setTimeTO12PM(long date){
        Calendar calendarDate= Calendar.getInstance();
        calendarDate.setTimeInMillis(date);

        calendarDate.set(calendarDate.get(Calendar.YEAR),calendarDate.get(Calendar.MONTH),calendarDate.get(Calendar.DATE),12,00,0);
        return calendarDate.getTimeInMillis();
    }

    public static long substractDay(long date,long subStractDay){
        // Counts each day as exactly 86,400,000 ms, so subtracting 2 days removes 172,800,000 ms
        // regardless of time zone transitions.
        long time = subStractDay * 24 * 60 * 60 * 1000L;//(24 hour * 60 minute * 60 second * 1000 mills sec)
        return date-time;
    }

    public static long substractTime(long date,long subStractHour){
        // Each hour counts as 3,600,000 ms; subtracting 3 hours removes 10,800,000 ms.
        long time = subStractHour * 60 * 60 * 1000L;//(60 minute * 60 second * 1000 mills sec)

        return date-time;
    }

    /**
     * Parses with the default locale and time zone; null, empty or unparseable text all return 0.
     */
    public static long getTimeInMillisecond(String time,String pattern) {
        if (time == null || time.isEmpty())
            return 0;
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            Date convertedTime = format.parse(time);
            return convertedTime.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Removes a single trailing '-' only: "a-b-" becomes "a-b", "a--" becomes "a-", and null or
     * empty input is returned as is.
     */
    public static String trimLastCharecter(String condition){
        if (condition != null && condition.length() > 0
                && condition.charAt(condition.length() - 1) == '-')
            return  condition.substring(0, condition.length()-1);
        else
            return condition;

    }


}
