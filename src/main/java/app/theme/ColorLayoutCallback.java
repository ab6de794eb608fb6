package app.theme;

/**
 * Entry of a themed background in ThemeState.listeners, so a theme change repaints it.
 */
public final class ColorLayoutCallback {
    public final ThemeBackground background;

    public ColorLayoutCallback(ThemeBackground background) {
        this.background = background;
    }
}
