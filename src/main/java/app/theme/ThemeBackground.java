/*
 * Paints a container's background with a rounded color drawable whose color follows the global
 * ThemeState. The updater callback links this instance to ThemeState so setTheme can repaint it.
 * lastColor lets applyMode skip rebuilding when the color has not changed.
 */
package app.theme;

import android.graphics.Color;
import android.view.ViewGroup;

import app.util.ColorUtils;

public final class ThemeBackground {
    public boolean translucent = true;
    public int mode;
    public String lastColor;
    public ViewGroup container;
    public final ColorLayoutCallback updater = new ColorLayoutCallback(this);
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;

    /**
     * Picks a hex color from themeStyle and darkMode; any style not listed, including -1, falls to
     * the default branch.
     */
    public static String themeColor() {
        switch (ThemeState.themeStyle) {
            case 1:
                return ThemeState.darkMode ? "#2B71B9" : "#2B71B9";
            case 2:
                return "#222A4E";
            case 3:
            case 4:
            case 5:
            case 13:
            case 14:
                return ThemeState.darkMode ? "#667173" : "#2A333A";
            case 6:
            case 7:
            case 10:
                return ThemeState.darkMode ? "#495D78" : "#34435C";
            case 8:
            case 9:
                return ThemeState.darkMode ? "#516E95" : "#051C38";
            case 11:
                return ThemeState.darkMode ? "#535855" : "#3B4859";
            case 12:
                return ThemeState.darkMode ? "#2B71B9" : "#222A4E";
            default:
                return ThemeState.darkMode ? "#2B71B9" : "#222A4E";
        }
    }

    public final void applyMode(int mode) {
        // The mode is stored even when no container is set yet, so setTheme's mode 0 check sees it
        // later.
        this.mode = mode;
        if (container == null) {
            return;
        }
        // Only mode 0 paints, and only once a theme style has been set; other modes leave the
        // current background in place.
        if (mode == 0 && ThemeState.themeStyle != -1) {
            String color = themeColor();
            if (this.lastColor != null && this.lastColor.equals(color)) {
                return;
            }
            // Translucent backgrounds pass the #14ffffff color as the last argument, opaque ones
            // Color.TRANSPARENT.
            var drawable = translucent
                    ? ColorUtils.createRoundedDrawable(color, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, Color.parseColor("#14ffffff"))
                    : ColorUtils.createRoundedDrawable(color, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, Color.TRANSPARENT);
            container.setBackground(drawable);
            lastColor = color;
        }
    }
}
