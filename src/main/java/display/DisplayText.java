package display;

/**
 * Text as it is shown: a missing text shows as an empty one.
 */
public final class DisplayText {
    private DisplayText() {
    }

    public static String of(String text) {
        return text == null ? "" : text;
    }
}
