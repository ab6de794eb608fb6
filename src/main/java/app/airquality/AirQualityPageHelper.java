/*
 * Inflates the air-quality page into the given container, finds every view of its three sections
 * (the daily list, the map and the main card) and wraps each section in a binding object, which is
 * then handed to a page object kept in listeners. Each BasePage dispatch callback (change, start,
 * stop, select, scroll) is passed on to every listener by casting it to BasePage2. The position
 * field, set by dispatchSelect, picks which city's data refreshData checks. When that data lacks
 * flag 64, refreshData requests an update and shows a loading toast if the page is started.
 * Construction either finds every view or throws an error naming the view it could not find.
 */
package app.airquality;

import com.fenvaro.weather.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AirQualityDailyBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.util.ReflectionUtils;
import common.AppGlobals;
import app.databinding.AirQualityCardBinding;
import app.notifications.NotificationCompatBuilder;
import app.page.BasePage;
import app.page.BasePage2;
import app.settings.DispatchAdapter;

import fenvaro.lib.weather.ui_helper.cos_view._DashBridgeView;
import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;
import fenvaro.lib.weather.weather_data.WeatherData;

import java.util.HashSet;

public final class AirQualityPageHelper extends BasePage {
    /**
     * Holds the three section page objects added by the constructor. Every dispatch method casts
     * each element to BasePage2, so any other kind of object added here throws a
     * ClassCastException at the next dispatch. Because this is a HashSet, the order in which
     * sections receive calls is not defined.
     */
    public final HashSet listeners = new HashSet();
    /**
     * The container's context, which the constructor requires to be a FragmentActivity. It
     * inflates the layout and is the Toast context in refreshData.
     */
    public final FragmentActivity activity;
    /**
     * Index of the page this helper shows. It is 0 until dispatchSelect sets it; refreshData uses
     * it to pick the city, and dispatchChange compares incoming page indexes against it.
     */
    public int position;

    /**
     * All views are found once, here. The lifecycle is passed only to the map section, and the
     * inflated root must be a _HelperRootView, because it is cast to that type at the end.
     */
    public AirQualityPageHelper(ViewGroup container, Lifecycle lifecycle) {
        // Checked before anything is stored, because the context is cast and kept. Any context
        // that is not itself a FragmentActivity is rejected, and the message includes the actual
        // context.
        if (!(container.getContext() instanceof FragmentActivity)) {
            throw new IllegalArgumentException("_AirQualityPageHelper:parent.getContext()必须是FragmentActivity，实际=" + container.getContext());
        }
        this.activity = (FragmentActivity) container.getContext();
        // Inflated with attachToRoot set to false, so the returned view is the layout root itself
        // rather than the container. It is then added to the container by hand.
        View inflate = activity.getLayoutInflater().inflate(R.layout._base_view_air_quality_page, container, false);
        container.addView(inflate);

        // id always holds the most recently searched ID. When a lookup returns null, the error at
        // the end can therefore name that view; if a whole section is absent, the error names the
        // section's own ID.
        int id;

        //base_view_air_quality_page_daily
        id = R.id.base_view_air_quality_page_daily;
        // Lookups search recursively, so the IDs need not be direct children. The daily section is
        // resolved first. A null at any depth of the nested checks skips every later step and
        // reaches the throw after the blocks.
        View dailyLayout = ReflectionUtils.findViewByIdRecursive(id, inflate);
        AppCompatTextView dailyButtonO3, dailyButtonPM10, dailyButtonPM25, dailyTvTitle;
        RecyclerView dailyRecyclerView;
        ContentLoadingProgressBar dailyProgressBar;

        if (dailyLayout != null) {
            id = R.id.base_air_quality_daily_btn_o3;
            dailyButtonO3 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, dailyLayout);
            if (dailyButtonO3 != null) {
                id = R.id.base_air_quality_daily_btn_pm10;
                dailyButtonPM10 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, dailyLayout);
                if (dailyButtonPM10 != null) {
                    id = R.id.base_air_quality_daily_btn_pm25;
                    dailyButtonPM25 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, dailyLayout);
                    if (dailyButtonPM25 != null) {
                        id = R.id.base_air_quality_daily_RecyclerView;
                        dailyRecyclerView = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, dailyLayout);
                        if (dailyRecyclerView != null) {
                            id = R.id.base_air_quality_daily_tv_title;
                            dailyTvTitle = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, dailyLayout);
                            if (dailyTvTitle != null) {
                                id = R.id.base_air_quality_ProgressBar;
                                dailyProgressBar = (ContentLoadingProgressBar) ReflectionUtils.findViewByIdRecursive(id, dailyLayout);
                                if (dailyProgressBar != null) {
                                    // Built only when all six daily views were found. The section
                                    // root is cast to ConstraintLayout, so the layout's daily
                                    // section must be of that type.
                                    AirQualityDailyBinding dailyBinding = new AirQualityDailyBinding((ConstraintLayout) dailyLayout, dailyButtonO3, dailyButtonPM10, dailyButtonPM25, dailyRecyclerView, dailyTvTitle, dailyProgressBar, 4);
                                    //base_view_air_quality_page_google_map
                                    id = R.id.base_view_air_quality_page_google_map;
                                    // The map section is searched from the page root, not from
                                    // inside the daily section, so it can sit anywhere in the
                                    // inflated tree.
                                    View googleMapLayout = ReflectionUtils.findViewByIdRecursive(id, inflate);
                                    AppCompatImageView googleMapBtnFullscreen, googleMapBtnReset;
                                    _GmsMapView GmsMapView;
                                    if (googleMapLayout != null) {

                                        id = R.id.base_google_map_btn_fullscreen;
                                        googleMapBtnFullscreen = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, googleMapLayout);
                                        if (googleMapBtnFullscreen != null) {

                                            id = R.id.base_google_map_btn_reset;
                                            googleMapBtnReset = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, googleMapLayout);
                                            if (googleMapBtnReset != null) {

                                                id = R.id.base_google_map_GmsMapView;
                                                GmsMapView = (_GmsMapView) ReflectionUtils.findViewByIdRecursive(id, googleMapLayout);
                                                if (GmsMapView != null) {

                                                    // Groups the map section's root, its two buttons and
                                                    // its map view into the binding that is later given
                                                    // to AirQualityMapPage together with the lifecycle.
                                                    NotificationCompatBuilder googleMapBinding = new NotificationCompatBuilder((ConstraintLayout) googleMapLayout, googleMapBtnFullscreen, googleMapBtnReset, GmsMapView, 4);


                                                    //base_view_air_quality_page_main
                                                    id = R.id.base_view_air_quality_page_main;
                                                    View mainLayout = ReflectionUtils.findViewByIdRecursive(id, inflate);
                                                    AppCompatImageView ivColorCO, ivColorNO2, ivColorO3, ivColorPM10, ivColorPM25, ivColorSO2;
                                                    AppCompatTextView tvAqi, tvCategory, tvDes, tvKeyCO, tvKeyNO2, tvKeyO3, tvKeyPM10, tvKeyPM25, tvKeySO2, tvValueCO, tvValueNO2, tvValueO3, tvValuePM10, tvValuePM25, tvValueSO2;
                                                    _DashBridgeView AirQualityDashBridgeView;
                                                    // The label lets each of the 22 main-card lookups
                                                    // leave with break found instead of nesting further.
                                                    // A break lands in the same place as a failed nested
                                                    // check: the throw at the end.
                                                    found:
                                                    if (mainLayout != null) {
                                                        id = R.id.base_air_quality_DashBridgeView;
                                                        AirQualityDashBridgeView = (_DashBridgeView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (AirQualityDashBridgeView == null) break found;

                                                        id = R.id.base_air_quality_iv_color_co;
                                                        ivColorCO = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (ivColorCO == null) break found;

                                                        id = R.id.base_air_quality_iv_color_no2;
                                                        ivColorNO2 = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (ivColorNO2 == null) break found;

                                                        id = R.id.base_air_quality_iv_color_o3;
                                                        ivColorO3 = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (ivColorO3 == null) break found;

                                                        id = R.id.base_air_quality_iv_color_pm10;
                                                        ivColorPM10 = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (ivColorPM10 == null) break found;

                                                        id = R.id.base_air_quality_iv_color_pm25;
                                                        ivColorPM25 = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (ivColorPM25 == null) break found;

                                                        id = R.id.base_air_quality_iv_color_so2;
                                                        ivColorSO2 = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (ivColorSO2 == null) break found;

                                                        id = R.id.base_air_quality_tv_aqi;
                                                        tvAqi = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvAqi == null) break found;

                                                        id = R.id.base_air_quality_tv_category;
                                                        tvCategory = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvCategory == null) break found;

                                                        id = R.id.base_air_quality_tv_des;
                                                        tvDes = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvDes == null) break found;

                                                        id = R.id.base_air_quality_tv_key_co;
                                                        tvKeyCO = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvKeyCO == null) break found;

                                                        id = R.id.base_air_quality_tv_key_no2;
                                                        tvKeyNO2 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvKeyNO2 == null) break found;

                                                        id = R.id.base_air_quality_tv_key_o3;
                                                        tvKeyO3 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvKeyO3 == null) break found;

                                                        id = R.id.base_air_quality_tv_key_pm10;
                                                        tvKeyPM10 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvKeyPM10 == null) break found;

                                                        id = R.id.base_air_quality_tv_key_pm25;
                                                        tvKeyPM25 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvKeyPM25 == null) break found;

                                                        id = R.id.base_air_quality_tv_key_so2;
                                                        tvKeySO2 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvKeySO2 == null) break found;

                                                        id = R.id.base_air_quality_tv_value_co;
                                                        tvValueCO = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvValueCO == null) break found;

                                                        id = R.id.base_air_quality_tv_value_no2;
                                                        tvValueNO2 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvValueNO2 == null) break found;

                                                        id = R.id.base_air_quality_tv_value_o3;
                                                        tvValueO3 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvValueO3 == null) break found;

                                                        id = R.id.base_air_quality_tv_value_pm10;
                                                        tvValuePM10 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvValuePM10 == null) break found;

                                                        id = R.id.base_air_quality_tv_value_pm25;
                                                        tvValuePM25 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvValuePM25 == null) break found;

                                                        id = R.id.base_air_quality_tv_value_so2;
                                                        tvValueSO2 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, mainLayout);
                                                        if (tvValueSO2 == null) break found;

                                                        // Reached only when every main-card view is
                                                        // non-null. All 22 views and the section root go
                                                        // into one binding for AirQualityCardPage.
                                                        AirQualityCardBinding mainBinding = new AirQualityCardBinding((ConstraintLayout) mainLayout, AirQualityDashBridgeView, ivColorCO, ivColorNO2, ivColorO3, ivColorPM10, ivColorPM25, ivColorSO2, tvAqi, tvCategory, tvDes, tvKeyCO, tvKeyNO2, tvKeyO3, tvKeyPM10, tvKeyPM25, tvKeySO2, tvValueCO, tvValueNO2, tvValueO3, tvValuePM10, tvValuePM25, tvValueSO2, 1);

                                                        // The root is registered only after every lookup has
                                                        // succeeded, so a constructor that throws never sets
                                                        // it.
                                                        setRootView((_HelperRootView) inflate);
                                                        // One page object per section. All three then
                                                        // receive the same dispatch calls from the methods
                                                        // below.
                                                        this.listeners.add(new AirQualityCardPage(mainBinding));
                                                        this.listeners.add(new AirQualityDailyPage(dailyBinding));
                                                        this.listeners.add(new AirQualityMapPage(googleMapBinding, lifecycle));
                                                        // This return is the only way out without an
                                                        // exception. Every other path, including a null
                                                        // section layout, falls through to the throw below.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the last searched ID into its resource name. For example, a null
        // tvDes lookup reports the base_air_quality_tv_des entry.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    //实现BasePage关键部分

    @Override
    public void dispatchChange(int pageIndex, int kMask, boolean isCurrentPage) {
        // Only the selected page reloads, and only when bit 64 is set in kMask. For example, a
        // kMask of 65 with a matching index triggers refreshData, while 1 does not.
        if (pageIndex == position) {
            if ((kMask & 64) != 0) refreshData();
        }
        // Forwarded to every section even when pageIndex differs from position, so sections also
        // see flag changes for other pages.
        for (Object listener : listeners) {
            ((BasePage2) listener).onFlagsChanged(pageIndex, kMask);
        }
    }

    /**
     * Marks each section resumed and calls its onResume, once per listener.
     */
    @Override
    public void dispatchStart() {
        // resumed is set before onResume and cleared before onPause, so code in those callbacks
        // already sees the new state.
        for (Object listener : listeners) {
            ((BasePage2) listener).resumed = true;
            ((BasePage2) listener).onResume();
        }
    }

    /**
     * The counterpart of dispatchStart: each section's resumed flag is cleared and its onPause
     * runs.
     */
    @Override
    public void dispatchStop() {
        for (Object listener : listeners) {
            ((BasePage2) listener).resumed = false;
            ((BasePage2) listener).onPause();
        }
    }

    /**
     * position must be stored before refreshData runs, because refreshData reads it to choose the
     * city. Only then are the sections told the new index.
     */
    @Override
    public void dispatchSelect(int position) {
        this.position = position;
        refreshData();
        for (Object listener : listeners) {
            ((BasePage2) listener).setPageIndex(position);
        }
    }

    /**
     * The page pair and the scroll progress are forwarded unchanged to each section's
     * applyTextStyle.
     */
    @Override
    public void dispatchScroll(int from, int to, float s, boolean realS) {
        for (Object listener : listeners) {
            ((BasePage2) listener).applyTextStyle(from, to, s, realS);
        }
    }

    /**
     * Fetches the city data for position and returns quietly if there is none. Otherwise a nonzero
     * result from getMissingFlags triggers an update request. The toast appears only while the
     * inherited started flag is set, so a refresh on a stopped page requests data without any
     * message.
     */
    public final void refreshData() {
        DispatchAdapter ForecastData = AppGlobals.dataSource.getCityData(position);
        if (ForecastData == null) return;
        // getMissingFlags takes an int array, so the single flag is wrapped in a one-element
        // array.
        final int[] highData = {64};
        // Bit 64 is the same flag dispatchChange reacts to. A nonzero checkFlags result triggers
        // requestUpdate for that same bit.
        if (((WeatherData) ForecastData.target).getMissingFlags(highData) != 0) {
            ForecastData.requestUpdate(64);
            if (started) Toast.makeText(activity, R.string.Accu_Loading, Toast.LENGTH_SHORT).show();
        }
    }
}
