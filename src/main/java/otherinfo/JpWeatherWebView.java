package otherinfo;

import android.content.Context;

import app.ui.web.CustomWebView;

/**
 * The web view of the Japan other-info page, showing the JMA "bosai" map pages.
 */
public final class JpWeatherWebView extends CustomWebView {
    /** The page last asked to load, as the report page records each report it opens. */
    public String currentUrl;

    public JpWeatherWebView(Context context) {
        super(context);
    }

    /** The JMA map at the point, at zoom 5. */
    public final void loadMap(double lon, double lat) {
        loadUrl("https://www.jma.go.jp/bosai/map.html#5/" + lat + "/" + lon + "/");
    }

    /** The JMA map at the point, at zoom 4, showing contents (e.g. "&contents=forecast"). */
    public final void loadMapContents(double lon, double lat, String contents) {
        loadUrl("https://www.jma.go.jp/bosai/map.html#4/" + lat + "/" + lon + "/" + contents);
    }
}
