package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date helpers: formats and parses dates by pattern, and turns millisecond spans into days,
 * clock text and interval text.
 */
public final class DateUtils2 {

    public static final long DAY_MILLIS = 86400000L;

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils2() {
    }

    /** A date format for the pattern, in the default locale. */
    public static DateFormat getFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static DateFormat getDateFormat(String pattern) {
        return getFormat(pattern);
    }

    public static DateFormat getSafeDateFormat(String pattern) {
        return getFormat(pattern);
    }

    public static DateFormat newFormat(String pattern) {
        return getFormat(pattern);
    }

    public static DateFormat getDate(String pattern) {
        return getFormat(pattern);
    }

    public static DateFormat now(String pattern) {
        return getFormat(pattern);
    }

    public static DateFormat parse(String pattern) {
        return getFormat(pattern);
    }

    /** The current time in the given format. */
    public static String format(DateFormat format) {
        return format.format(System.currentTimeMillis());
    }

    public static String getNowString(DateFormat format) {
        return format(format);
    }

    public static String formatNow(DateFormat format) {
        return format(format);
    }

    public static String formatToday(DateFormat format) {
        return format(format);
    }

    public static String formatDate(DateFormat format) {
        return format(format);
    }

    /** The current time in the given pattern. */
    public static String getNowString(String pattern) {
        return format(getFormat(pattern));
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    public static String nowDateTime() {
        return getNowString(DEFAULT_PATTERN);
    }

    /** The date text as it is shown (already in its display pattern). */
    public static String formatString(String dateText) {
        return dateText;
    }

    /** Parses the text with the format; -1 when it can't be parsed. */
    public static long parseMillis(String text, DateFormat format) {
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static long parseMillis(String text, String pattern) {
        return parseMillis(text, getFormat(pattern));
    }

    public static long stringToMillis(String text, String pattern) {
        return parseMillis(text, pattern);
    }

    public static long string2Millis(String text, String pattern) {
        return parseMillis(text, pattern);
    }

    public static long parseDate(String text, String pattern) {
        return parseMillis(text, pattern);
    }

    public static long parseToMillis(String text, String pattern) {
        return parseMillis(text, pattern);
    }

    public static long toMillis(String text, String pattern) {
        return parseMillis(text, pattern);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss" text. */
    public static long parseTime(String text) {
        return parseMillis(text, DEFAULT_PATTERN);
    }

    /** Formats the millis in the pattern. */
    public static String formatMillis(long millis, String pattern) {
        return getFormat(pattern).format(millis);
    }

    public static String millisToString(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    /** Formats the millis as "yyyy-MM-dd HH:mm:ss". */
    public static String formatDate(long millis) {
        return formatMillis(millis, DEFAULT_PATTERN);
    }

    /** Whether now is after (1), at (0) or before (-1) the "yyyy-MM-dd HH:mm" time. */
    public static int compareToNow(String dateText) {
        return Long.compare(System.currentTimeMillis(), parseMillis(dateText, "yyyy-MM-dd HH:mm"));
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long getNowMillis() {
        return System.currentTimeMillis();
    }

    public static long getTodayMillis() {
        return System.currentTimeMillis();
    }

    /** Whole days in a span of millis. */
    public static int millisToDays(long millis) {
        return (int) (millis / DAY_MILLIS);
    }

    public static int toDays(long millis) {
        return millisToDays(millis);
    }

    public static int daysFromMillis(long millis) {
        return millisToDays(millis);
    }

    /** Seconds as hours, minutes and seconds of two digits each, joined by the separator. */
    public static String formatDuration(int seconds, String separator) {
        return String.format(Locale.getDefault(), "%02d%s%02d%s%02d",
                seconds / 3600, separator, seconds % 3600 / 60, separator, seconds % 60);
    }

    public static String formatSeconds(int seconds, String separator) {
        return formatDuration(seconds, separator);
    }

    /**
     * How far {@code from} lies after {@code to}, as its first {@code precision} units of days,
     * hours, minutes and seconds joined by "-" (e.g. "3-4-5-6"); "0" when it does not lie after.
     */
    public static String getIntervalText(long from, long to, int precision) {
        long span = from - to;
        if (span <= 0) {
            return "0";
        }
        long[] units = {DAY_MILLIS, 3600000L, 60000L, 1000L};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < Math.min(precision, units.length); i++) {
            if (i > 0) {
                builder.append('-');
            }
            builder.append(span / units[i]);
            span %= units[i];
        }
        return builder.toString();
    }
}
