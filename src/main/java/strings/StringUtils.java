package strings;

import android.util.Log;

/**
 * String building and debug logging shared by the screens.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Appends both parts to what builder already holds.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** The builder's text, then value and suffix, e.g. "Region (" + "Country" + ")". */
    public static String joinWithSuffix(StringBuilder builder, String value, String suffix) {
        return concat(builder, value, suffix);
    }

    /**
     * For example withPrefix(7, "not find city ") gives "not find city 7".
     */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static void log(String message, String value, String tag) {
        Log.d(tag, message + value);
    }
}
