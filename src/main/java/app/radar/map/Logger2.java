package app.radar.map;

import android.util.Log;

/**
 * Debug logging of a number with a message prefix under a tag.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void logInt(int value, String prefix, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logDebug(int value, String prefix, String tag) {
        logInt(value, prefix, tag);
    }

    public static void debug(int value, String prefix, String tag) {
        logInt(value, prefix, tag);
    }

    /** Appends value and suffix to builder and returns the text. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
