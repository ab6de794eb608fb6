/*
 * Loads the JMA map page for a point and a content type. setType is the menu's way in: it stores
 * the type, closes the menu and reloads. refresh builds the URL from latitude, longitude and type
 * as they stand when it runs, so change those fields before calling it.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.jma;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.radarview.RadarView;
import app.webmap.JmaMapWebViewClient;
import app.webmap.MapToolbarClickListener;

/**
 * The JMA "bosai" map with a menu of its contents (typhoon, warnings, himawari, tide level,
 * volcano, earthquake), back/forward and refresh.
 */
public class _JmaMapWebView extends RadarView {
    public static int stable;
    public String type = "loadWarningData";
    public double latitude = 35.68d;
    public double longitude = 139.69d;

    public _JmaMapWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding.webView.setWebViewClient(new JmaMapWebViewClient(this));
        binding.menuLayout.setVisibility(View.VISIBLE);
        binding.menuLayout.setOnClickListener(new MapToolbarClickListener(this, 0));
        // One listener instance serves all six content items.
        MapToolbarClickListener itemListener = new MapToolbarClickListener(this, 1);
        binding.typhoonItem.root.setOnClickListener(itemListener);
        binding.warningItem.root.setOnClickListener(itemListener);
        binding.himawariItem.root.setOnClickListener(itemListener);
        binding.tideLevelItem.root.setOnClickListener(itemListener);
        binding.volcanoItem.root.setOnClickListener(itemListener);
        binding.earthquakeItem.root.setOnClickListener(itemListener);
        binding.webRefresh.setOnClickListener(new MapToolbarClickListener(this, 2));
        binding.menuContentLayout.setOnClickListener(new MapToolbarClickListener(this, 3));
    }

    /** Shows the contents of a menu entry ("loadTyphoonData", ...) and closes the menu. */
    public final void setType(String type) {
        // Stored before refresh so the new URL carries this type.
        this.type = type;
        closeMenu();
        refresh();
    }

    public final void closeMenu() {
        binding.menuContentLayout.setVisibility(View.GONE);
        binding.menuLayout.setVisibility(View.VISIBLE);
    }

    public final void refresh() {
        // With the defaults (35.68, 139.69, "loadWarningData") this loads
        // map.html#5/35.68/139.69/&elem=all&contents=warning.
        loadMapUrl("https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/" + contentsOf(type));
    }

    /**
     * Any type not listed, including "loadWarningData" itself, falls to the warning contents.
     */
    public static String contentsOf(String type) {
        switch (type) {
            case "loadTyphoonData":
                return "&contents=typhoon";
            case "loadHimawariData":
                return "&elem=ir&contents=himawari";
            case "loadTideLevelData":
                return "&contents=tidelevel";
            case "loadVolcanoData":
                return "&contents=volcano";
            case "loadEarthquakeData":
                return "&elem=int&contents=earthquake_map";
            default:
                return "&elem=all&contents=warning";
        }
    }

    public final void goBack() {
        // Guarded so a page with no history does nothing.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        }
    }

    public final void goForward() {
        if (binding.webView.canGoForward()) {
            binding.webView.goForward();
        }
    }
}
