package text;

/** Joining texts the way the code builds its messages and addresses. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The builder's text, then the part and the suffix, e.g. a thumbnail URL ending in ".png". */
    public static String concat(StringBuilder builder, String part, String suffix) {
        return builder.append(part).append(suffix).toString();
    }

    /** A builder holding prefix, value and middle; the caller appends the rest. */
    public static StringBuilder builderOf(String prefix, String middle, long value) {
        return new StringBuilder(prefix).append(value).append(middle);
    }
}
