package app.radar.map;

import android.util.Log;

/** Small log and text helpers: a message with a number under a tag, and joined texts. */
public final class Logger2 {
    private Logger2() {
    }

    public static void info(int value, String message, String tag) {
        Log.i(tag, message + value);
    }

    public static void debug(int value, String message, String tag) {
        Log.d(tag, message + value);
    }

    public static void logDebug(int value, String message, String tag) {
        Log.d(tag, message + value);
    }

    public static void logInt(int value, String message, String tag) {
        Log.i(tag, message + value);
    }

    /** The builder's text followed by the number and the suffix, e.g. "fixed-" 3 "-Thread". */
    public static String concat(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The first two texts, then the separator and the last, e.g. "Wear a coat." "Take a jacket." " " "". */
    public static String concat(String first, String second, String separator, String last) {
        return first + second + separator + last;
    }
}
