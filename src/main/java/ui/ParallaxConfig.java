package ui;

import app.support.WeatherUtils;

/**
 * The header moves down by up to translationRange while the page collapses by its full height,
 * so it lags behind the content.
 */
public final class ParallaxConfig {
    public static final float translationRange = WeatherUtils.dpToPx(110);
}
