/*
 * Wraps a Date that is built either from epoch milliseconds or by parsing a string with a
 * SimpleDateFormat pattern, and formats it back with any pattern. Only the parsing constructor
 * also fills the Calendar that getCalendar returns.
 */
package com.dalrovex.buzzdroid.utility.date_time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTime {
    private Calendar mCalendar;
    private Date mDate;

    public DateTime(long dateLong) {
        this.mDate = new Date();
        this.mDate.setTime(dateLong);
    }

    public DateTime(String dateFormat, String dateString) {
        this.mCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        try {
            this.mDate = sdf.parse(dateString);
            this.mCalendar.setTime(this.mDate);
        } catch (ParseException ex) {
            // On a parse failure the calendar keeps the current time and mDate takes it too.
            this.mDate = this.mCalendar.getTime();
            ex.printStackTrace();
        }
    }

    /**
     * Returns null for instances made with the long constructor, because only the string
     * constructor creates the calendar.
     */
    public Calendar getCalendar() {
        return this.mCalendar;
    }

    public String getDateString(String dateFormat) {
        return new SimpleDateFormat(dateFormat).format(this.mDate);
    }
}
