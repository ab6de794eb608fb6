package app.page;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;

/**
 * A page (or card) shown in one of the helper layouts (earthquake, air quality, radar). Its owner
 * drives it through the dispatch methods: dispatchSelect binds the city, dispatchChange reports a
 * data update, dispatchStart/dispatchStop follow the screen, dispatchScroll applies the text
 * colours, tint, text scale and dark mode. By default each dispatch method calls the matching
 * hook below, which pages override under their own names.
 */
public abstract class BasePage {
    public _HelperRootView rootView;
    public boolean started;
    public int cityId = -1;

    /** Ties the page to its root view, through which the layout finds the page again. */
    public final void setRootView(_HelperRootView view) {
        this.rootView = view;
        view.page = this;
    }

    public final void bindRootView(_HelperRootView view) {
        setRootView(view);
    }

    public void dispatchChange(int cityId, int flags, boolean success) {
        onPageChanged(cityId, flags, success);
        onDataChanged(cityId, flags, success);
    }

    public void dispatchStart() {
        started = true;
        onShow();
        onPageResume();
    }

    public void dispatchStop() {
        started = false;
        onHide();
        onPagePause();
    }

    public void dispatchSelect(int cityId) {
        this.cityId = cityId;
        setWeather(cityId);
        onBind(cityId);
    }

    public void dispatchScroll(int textColor, int tintColor, float textScale, boolean dark) {
        onDrag(textColor, tintColor, textScale, dark);
        onThemeChanged(textColor, tintColor, textScale, dark);
    }

    public void onPageChanged(int cityId, int flags, boolean success) {
    }

    public void onDataChanged(int cityId, int flags, boolean success) {
    }

    public void onShow() {
    }

    public void onPageResume() {
    }

    public void onHide() {
    }

    public void onPagePause() {
    }

    public void setWeather(int cityId) {
    }

    public void onBind(int cityId) {
    }

    public void onDrag(int textColor, int tintColor, float textScale, boolean dark) {
    }

    public void onThemeChanged(int textColor, int tintColor, float textScale, boolean dark) {
    }
}
