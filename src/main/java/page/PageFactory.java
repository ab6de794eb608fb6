package page;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.airquality.AirQualityPageHelper;
import app.page.BasePage;
import app.radar2.RadarPage;

import earthquake.EarthquakeListCard;
import earthquake.EarthquakeMapCard;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;

/**
 * Builds one kind of helper page into a layout and drives it: inflate adds the page, bind shows a
 * city on it, applyStyle sets its colours, text scale and dark mode. The page's lifecycle is that
 * of the activity the layout lives in.
 */
public final class PageFactory {
    public static final int EARTHQUAKE_PAGE = 0;
    public static final int EARTHQUAKE_CARD = 1;
    public static final int RADAR_PAGE = 2;
    public static final int RADAR_CARD = 3;
    public static final int AQI_PAGE = 4;

    public final int kind;

    public PageFactory(int kind) {
        this.kind = kind;
    }

    public final BasePage inflate(ViewGroup layout) {
        Lifecycle lifecycle = lifecycleOf(layout.getContext());
        BasePage page;
        switch (kind) {
            case EARTHQUAKE_PAGE:
                page = new EarthquakeListCard(layout, lifecycle);
                break;
            case EARTHQUAKE_CARD:
                page = new EarthquakeMapCard(layout, lifecycle);
                break;
            case RADAR_PAGE:
                page = new RadarPage(layout, lifecycle, 1);
                break;
            case RADAR_CARD:
                page = new RadarPage(layout, lifecycle, 0);
                break;
            default:
                page = new AirQualityPageHelper(layout, lifecycle);
                break;
        }
        page.dispatchStart();
        return page;
    }

    /** Shows the city on the page in layout; nothing happens when the layout holds no page. */
    public final void bind(int cityId, ViewGroup layout) {
        BasePage page = pageOf(layout);
        if (page != null) {
            page.dispatchSelect(cityId);
        }
    }

    public static void applyStyle(ViewGroup layout, int textColor, int tintColor, float textScale, boolean dark) {
        BasePage page = pageOf(layout);
        if (page != null) {
            page.dispatchScroll(textColor, tintColor, textScale, dark);
        }
    }

    /** The page built into layout, or null. */
    public static BasePage pageOf(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof _HelperRootView && ((_HelperRootView) child).page != null) {
                return ((_HelperRootView) child).page;
            }
        }
        return null;
    }

    public static Lifecycle lifecycleOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                return ((LifecycleOwner) context).getLifecycle();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("No lifecycle for " + context);
    }
}
