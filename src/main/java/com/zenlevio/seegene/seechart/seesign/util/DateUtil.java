/*
 * Date helpers that format and parse with a caller-given pattern under the Korean locale, and
 * shift a date by whole years.
 */
package com.zenlevio.seegene.seechart.seesign.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String getFormatString(Date date, String pattern) {
        // Builds a new SimpleDateFormat on every call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.KOREA).format(date);
    }

    /**
     * Returns null when text does not follow the pattern.
     */
    public static Date getDate(String text, String pattern) {
        try {
            // parse(String) reads from the start of the text and may leave trailing characters
            // unread.
            return new SimpleDateFormat(pattern, Locale.KOREA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date addYear(Date date, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // This uses the default time zone; a date of 29 February plus one year lands on 28
        // February.
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();
    }
}
