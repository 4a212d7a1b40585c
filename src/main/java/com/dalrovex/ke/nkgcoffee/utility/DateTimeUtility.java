/*
 * Calendar helpers in the device's default time zone. They move a timestamp to the first or last
 * millisecond of its day, and they show date or time pickers that report the chosen moment through
 * DateSelected as epoch milliseconds. Each picker seeds a Calendar from the given time, or from
 * now when that time is 0 or less. The dialog's callback then changes only the picked fields of
 * that same Calendar.
 */
package com.dalrovex.ke.nkgcoffee.utility;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

public class DateTimeUtility {

    public interface DateSelected {
        void onDateSelected(long timeMills);
    }

    public static long getStartOfDay(long time) {
        return getTimeOfDay(time, 0, 0, 0, 0);
    }

    public static long getEndOfDay(long time) {
        // 23:59:59.999 is the last millisecond of the same day, so getStartOfDay through
        // getEndOfDay covers the whole day inclusively.
        return getTimeOfDay(time, 23, 59, 59, 999);
    }

    public static void showDatePicker(Context context, DateSelected listener, long selectedDate) {
        // Passing 0 for both bounds leaves the picker unrestricted.
        showFilteredDatePicker(context, listener, selectedDate, 0, 0);
    }

    /**
     * Opens a date picker on selectedDate (today when not set); minDate and maxDate limit the
     * choice when above 0. The chosen day keeps the time of day of selectedDate.
     */
    public static void showFilteredDatePicker(Context context, DateSelected listener, long selectedDate, long minDate, long maxDate) {
        Calendar calendar = getCalendar(selectedDate);
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // The three-field set keeps the hour, minute, second and millisecond of the seeded
            // Calendar; month is 0-based, as Calendar expects.
            calendar.set(year, month, dayOfMonth);
            listener.onDateSelected(calendar.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (minDate > 0) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate > 0) {
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        dialog.show();
    }

    /**
     * Opens a time picker on selectedTime (now when not set) and gives back that day at the chosen
     * hour and minute.
     */
    public static void showTimePicker(Context context, DateSelected listener, long selectedTime) {
        Calendar calendar = getCalendar(selectedTime);
        new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            // Seconds and milliseconds of the seeded time stay as they were, so the result is not
            // always on a whole minute.
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            listener.onDateSelected(calendar.getTimeInMillis());
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show();
    }

    /**
     * Example: 14:35:20.250 on some day gives 00:00:00.000 of that day with (0, 0, 0, 0), and
     * 23:59:59.999 with the end values.
     */
    private static long getTimeOfDay(long time, int hour, int minute, int second, int millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, millis);
        return calendar.getTimeInMillis();
    }

    private static Calendar getCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        // A time of 0 or below means not set, so the Calendar stays at the current moment.
        if (time > 0) {
            calendar.setTimeInMillis(time);
        }
        return calendar;
    }
}
