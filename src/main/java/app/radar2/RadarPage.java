/*
 * Page that inflates a radar map layout into the given container and binds its lifecycle to a
 * presenter. Type 1 uses the full-page layout, a DispatchHolder binding and the presenter
 * constructor that takes a byte, and hides the fullscreen button; every other type uses the card
 * layout with a BitmapLoader binding. The presenter is bound on the main thread, directly when
 * already there and otherwise by posting. setWeather fetches data for the given index from
 * EarthquakeSource and hands it to the map view held by the binding; the other hooks do nothing.
 */
package app.radar2;

import com.fenvaro.weather.R;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.m_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import datasource.EarthquakeSource;


import app.binding.util.ReflectionUtils;
import app.settings.DispatchAdapter;
import app.weather.ui2.BitmapLoader;
import app.weather.ui2.DispatchHolder;

import app.presenter.RadarPresenterImpl;
import app.page.BasePage;
import app.lifecycle.MapLifecycleHelper;
import androidx.viewbinding.ViewBinding;

public final class RadarPage extends BasePage {
    /**
     * type fixes the layout, binding class and presenter, and later the cast in setWeather; it
     * never changes after construction.
     */
    public final int type;
    public final MapLifecycleHelper presenter;
    public final ViewBinding binding;
    public final Lifecycle lifecycle;

    public RadarPage(ViewGroup container, Lifecycle lifecycle, int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.presenter = new RadarPresenterImpl(this, (byte) 0);
                // attachToRoot is false and the view is added right after, so inflate returns the
                // inflated root rather than the container, and the container gains exactly one
                // child.
                View inflate2 = LayoutInflater.from(container.getContext()).inflate(R.layout._base_view_radar_page, container, false);
                container.addView(inflate2);
                // The map view is searched at any depth; when it is absent the constructor throws
                // with the resource name instead of going on with a null view.
                View findViewById2 = ReflectionUtils.findViewByIdRecursive(R.id.base_view_radar_map_MapView, inflate2);
                _RadarWebView webView2 = (_RadarWebView) findViewById2;
                if (webView2 != null) {
                    // The inflated root must be a _HelperRootView; it goes to bindRootView before
                    // the presenter is bound.
                    _HelperRootView rootView2 = (_HelperRootView) inflate2;
                    this.binding = new DispatchHolder(9, rootView2, webView2);
                    this.lifecycle = lifecycle;
                    FragmentActivity activity2 = (FragmentActivity) container.getContext();
                    bindRootView(rootView2);
                    // bindLifecycle must run on the main thread; when constructed off it, the call
                    // is posted through m_2 and so runs after this constructor returns.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        this.presenter.bindLifecycle(lifecycle);
                    } else {
                        new Handler(Looper.getMainLooper()).post(new m_2(this, 29));
                    }
                    // 8 is View.GONE, so only type 1 hides the fullscreen button inside the map
                    // view.
                    webView2.findViewById(R.id.base_radar_map_btn_fullscreen).setVisibility(8);
                    return;
                }
                String resourceName2 = inflate2.getResources().getResourceName(R.id.base_view_radar_map_MapView);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            default:
                this.presenter = new RadarPresenterImpl(this);
                View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout._base_view_radar_card, container, false);
                container.addView(inflate);
                View findViewById = ReflectionUtils.findViewByIdRecursive(R.id.base_view_radar_map_MapView, inflate);
                _RadarWebView webView = (_RadarWebView) findViewById;
                if (webView != null) {
                    _HelperRootView rootView = (_HelperRootView) inflate;
                    // Card variant: same steps, with a BitmapLoader binding and the plain
                    // presenter constructor; the fullscreen button is left as inflated.
                    this.binding = new BitmapLoader(rootView, 9, webView, false);
                    this.lifecycle = lifecycle;
                    FragmentActivity activity = (FragmentActivity) container.getContext();
                    bindRootView(rootView);
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        this.presenter.bindLifecycle(lifecycle);
                        return;
                    } else {
                        new Handler(Looper.getMainLooper()).post(new m_2(this, 28));
                        return;
                    }
                }
                String resourceName = inflate.getResources().getResourceName(R.id.base_view_radar_map_MapView);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * This hook and the paging and lifecycle hooks below return without effect for every type.
     */
    private final void onDestroy() {
        switch (this.type) {
            case 1:
                return;
        }
    }

    private final void onPause() {
        switch (this.type) {
            case 1:
                return;
        }
    }

    private final void onResume() {
        switch (this.type) {
            case 1:
                return;
        }
    }

    private final void onStart() {
        switch (this.type) {
            case 1:
                return;
        }
    }

    private final void onItemScrolled(int index, int max, boolean isManual) {
    }

    private final void onItemSelected(int index, int max, boolean isManual) {
    }

    private final void onSwipe(int selectState, int totalPages, float offset, boolean isScrolling) {
    }

    private final void onScroll(int selectState, int currentPos, float offset, boolean isScrolling) {
    }

    @Override // BasePage
    public void onPageChanged(int i, int i2, boolean z) {
        switch (this.type) {
            case 1:
                return;
        }
    }

    @Override // BasePage
    public void onHide() {
        switch (this.type) {
            case 1:
                return;
        }
    }

    @Override // BasePage
    public void onShow() {
        switch (this.type) {
            case 1:
                return;
        }
    }

    @Override // BasePage
    public void onDrag(int i, int i2, float f, boolean z) {
        switch (this.type) {
            case 1:
                return;
        }
    }

    @Override // BasePage
    public void setWeather(int selectState) {
        switch (this.type) {
            case 0:
                DispatchAdapter dispatchAdapter = EarthquakeSource.getWeatherData(selectState);
                ((_RadarWebView) ((BitmapLoader) this.binding).childView).setWeatherData(dispatchAdapter);
                return;
            default:
                DispatchAdapter dispatchAdapter2 = EarthquakeSource.getWeatherData(selectState);
                ((_RadarWebView) ((DispatchHolder) this.binding).secondary).setWeatherData(dispatchAdapter2);
                return;
        }
    }
}
