package util;

import android.util.Log;

/**
 * Small string helpers shared by the web views and the typhoon beans.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends value and suffix and returns the whole text. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Logs prefix + value under tag. */
    public static void log(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logWithPrefix(String prefix, String value, String tag) {
        log(prefix, value, tag);
    }
}
