package textutil;

/**
 * String building helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends first and second to builder and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
