package format;

/**
 * Number-and-unit text, for example appendNumber(new StringBuilder(), 67, "% ") gives "67% ".
 */
public final class NumberText {
    private NumberText() {
    }

    public static String appendNumber(StringBuilder builder, int number, String suffix) {
        return builder.append(number).append(suffix).toString();
    }
}
