/*
 * Static facade over Timber. d, log, print and debug all end in Timber's debug level; i, info and
 * printf end in info; e, error and logStackTrace end in error. Output reaches only the trees
 * planted in Timber.
 */
package log;

import java.util.Arrays;

import timber.log.Timber;

/**
 * The app's logger: every call hands its line on to Timber (tag(...) sets the tag of the next line).
 */
public final class Logger {

    private Logger() {
    }

    /**
     * The returned tree applies the tag to its next log call only.
     */
    public static Timber.Tree tag(String tag) {
        return Timber.tag(tag);
    }

    public static void d(String message) {
        Timber.d(message);
    }

    public static void d(String tag, Object message) {
        // String.valueOf turns a null message into "null" instead of throwing.
        Timber.tag(tag).d(String.valueOf(message));
    }

    public static void i(String format, Object... args) {
        Timber.i(format, args);
    }

    public static void e(String message) {
        Timber.e(message);
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void print(String message) {
        Timber.d(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void debug(String tag, Object message) {
        d(tag, message);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void info(String tag, Object message) {
        Timber.tag(tag).i(String.valueOf(message));
    }

    /**
     * A call such as info("tag", obj) with a single non-array argument binds to info(String,
     * Object) above, not to this format overload.
     */
    public static void info(String format, Object... args) {
        Timber.i(format, args);
    }

    public static void printf(String format, Object... args) {
        Timber.i(format, args);
    }

    public static void error(Object message) {
        // An Object[] is printed element by element; for example {1, "a"} becomes "[1, a]". Any
        // other value goes through String.valueOf.
        Timber.e(message instanceof Object[] ? Arrays.toString((Object[]) message) : String.valueOf(message));
    }

    public static void logTagged(String tag, String message) {
        d(tag, message);
    }

    public static void logStackTrace(StackTraceElement[] stackTrace) {
        Timber.e(Arrays.toString(stackTrace));
    }
}
