/*
 * Lists the saved cities and drives a locate button that spins while a location lookup runs.
 * inflateBinding builds the view binding by hand, initData highlights the active temperature unit,
 * and setupListeners wires the clicks. After a successful lookup, onSuccess can offer a list of
 * candidate cities to pick from. setEditMode swaps the toolbar between browsing and editing.
 * onBackPressed leaves edit mode first and will not let the user leave while the weather list is
 * empty. The lookup callbacks (onSearching, onSuccess, onFailure, onRetry) share one rule: the
 * first starts the rotation and each of the others clears it.
 */
package com.fenvaro.weather8.ui.parts.city;

import android.content.Intent;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CityListBinding;
import ui.citylist.CityAddClickListener;
import ui.citylist.CityDialogClickListener;
import ui.citylist.CityListActionClickListener;
import ui.citylist.CityListAdapter;
import ui.citylist.ForecastAdapter;
import app.binding.util.ReflectionUtils;
import config.ConfigHolder;
import app.dialog.CityChoiceListener;
import app.dialog.DialogCancelListener;
import app.dialog.ListDialogShowListener;
import app.ui.web.DialogDismissListener;
import app.settings.DispatchAdapter;
import app.dialog2.LocationPermissionHelper;
import app.mutability.ObjectHolder;
import mvp.BasePresenter;
import app.screen.SwitchObserver;
import app.weather.permission.PermissionBaseActivity;
import app.statistics.StatisticsManager;
import app.support.WeatherUtils;
import app.radar.map.UiTask;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.w_2;
import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import fenvaro.lib.weather.weather_data.LocationRepository;
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import model.CityInfo2;
import model.City;

import java.util.ArrayList;

/**
 * Screen that lists all saved cities and lets the user pin a GPS-located city
 * when multiple candidates come back.
 */
public class CityListManagerActivity extends PermissionBaseActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Written only by setEditMode. onBackPressed reads it to decide whether back closes edit mode
     * or leaves the screen.
     */
    public boolean isEditMode;
    /**
     * setEditMode dereferences this adapter and its handler and refreshTask, so it must be
     * assigned before edit mode is first toggled.
     */
    public ForecastAdapter cityAdapter;
    /**
     * Set to true just before onBackPressed shows the "no cities" dialog.
     */
    public boolean showingNoCitiesDialog;
    /**
     * While true, every onResume asks the presenter to reload the cities. This class never clears
     * it.
     */
    public boolean needsRefresh = false;

    public final ObjectHolder locationHelper = new ObjectHolder(this);
    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * constructed, which the Activity Result API requires to be before the activity is started.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),

        (androidx.activity.result.ActivityResultCallback) new DispatchAdapter(this, 21)
    );

    @Override
    public final BasePresenter createPresenter() {
        // onBackPressed and onResume cast the presenter back to this type, so the two must stay in
        // step.
        return new CityListAdapter(this);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent and without attaching. The root view must be a ConstraintLayout,
        // or the cast below throws.
        View view = getLayoutInflater().inflate(R.layout.activity_city_list_manager, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // id always holds the last ID looked up. When a lookup returns null the nesting falls
        // through, and id names the missing view in the exception at the end.
        int id = R.id.back_btn;
        AppCompatImageButton backButton = (AppCompatImageButton) ReflectionUtils.findViewByIdRecursive(id, view);
        if (backButton != null) {
            id = R.id.btn_search;
            if ((AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                id = R.id.btn_select_city_from_map;
                AppCompatImageView icon = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                if (icon != null) {
                    id = R.id.div_temp_change;
                    ConstraintLayout searchBar = (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (searchBar != null) {
                        id = R.id.edit_btn;
                        AppCompatImageButton addButton = (AppCompatImageButton) ReflectionUtils.findViewByIdRecursive(id, view);
                        if (addButton != null) {
                            id = R.id.layout_banner;
                            // The banner, btn_search, title_tv, title_view and view_search_tv
                            // views must exist but are not kept in the binding.
                            if ((SmallHorizonBannerAdView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                                id = R.id.locate_btn;
                                AppCompatImageButton locateButton = (AppCompatImageButton) ReflectionUtils.findViewByIdRecursive(id, view);
                                if (locateButton != null) {
                                    id = R.id.location_empty_view;
                                    EmptyCityTipsView emptyTips = (EmptyCityTipsView) ReflectionUtils.findViewByIdRecursive(id, view);
                                    if (emptyTips != null) {
                                        id = R.id.location_list_view;
                                        FrameLayout locationListView = (FrameLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                                        if (locationListView != null) {
                                            id = R.id.rv_city_list;
                                            RecyclerView cityList = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, view);
                                            if (cityList != null) {
                                                id = R.id.search_view;
                                                ConstraintLayout toolbar = (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                                                if (toolbar != null) {
                                                    id = R.id.title_tv;
                                                    if ((MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                                                        id = R.id.title_view;
                                                        if ((LinearLayout) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                                                            // The Celsius label is stored as titleText and the
                                                            // Fahrenheit label as subtitleText.
                                                            // animateRefreshButton relies on this pairing.
                                                            id = R.id.tv_temp_unit_c;
                                                            TextView titleText = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                                            if (titleText != null) {
                                                                id = R.id.tv_temp_unit_F;
                                                                TextView subtitleText = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                                                if (subtitleText != null) {
                                                                    id = R.id.view_search_tv;
                                                                    if ((AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view)
                                                                            != null) {
                                                                        // Arguments must stay in the order the
                                                                        // CityListBinding constructor expects, or views land
                                                                        // in the wrong fields.
                                                                        return new CityListBinding(rootLayout, backButton, icon,
                                                                                searchBar, addButton, locateButton, emptyTips,
                                                                                locationListView, cityList, toolbar, titleText,
                                                                                subtitleText);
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
                    }
                }
            }
        }
        // Example: if rv_city_list is missing from the layout, id still holds R.id.rv_city_list
        // and the message ends with that resource's full name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        // Observed with this activity as the owner. The unit labels are set once at startup so
        // they match the stored unit before any update arrives.
        WeatherDataManager.updateState.observe(this,
            new SwitchObserver(this, 9));
        this.animateRefreshButton();
    }

    @Override
    public final void setupListeners() {
        // The helper comes from the base activity. Its requested flag stops a second observer
        // being added if setupListeners runs again.
        LocationPermissionHelper helper = this.permissionHelper;
        // Observe location updates only once per helper.
        if (!helper.requested) {
            LocationRepository.locationLiveData.observe(this, new SwitchObserver(helper, 3));
            helper.requested = true;
        }
        ((CityListBinding) this.binding).toolbar.setOnClickListener(new CityAddClickListener(this, 0));
        ((CityListBinding) this.binding).icon.setOnClickListener(new CityAddClickListener(this, 1));
        ((CityListBinding) this.binding).locateButton.setOnClickListener(new CityListActionClickListener(this, 0));
        ((CityListBinding) this.binding).backButton.setOnClickListener(new b_2(this, 28));
        ((CityListBinding) this.binding).addButton.setOnClickListener(new CityListActionClickListener(this, 1));
        ((CityListBinding) this.binding).searchBar.setOnClickListener(new CityListActionClickListener(this, 2));
        ((CityListBinding) this.binding).emptyTips.setEmptyCityClickListener(new ConfigHolder(this, 19));
    }

    /**
     * Marks the active temperature unit. The chosen label is set to full opacity, and a 1.0 to 0.6
     * value animation over 200 ms is fed to a listener bound to the other label.
     */
    public final void animateRefreshButton() {
        // Celsius: the °C label (titleText) stays at 1.0 and the °F label fades. Otherwise the
        // roles swap.
        if (app.binding.util.WeatherUtils.isCelsius()) {
            ((CityListBinding) this.binding).titleText.setAlpha(1.0f);
            TextView titleText = ((CityListBinding) this.binding).subtitleText;
            ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.6f);
            animator.setDuration(200L);
            animator.addUpdateListener(new w_2(titleText, 13));
            animator.start();
        } else {
            ((CityListBinding) this.binding).subtitleText.setAlpha(1.0f);
            TextView subtitleText = ((CityListBinding) this.binding).titleText;
            ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.6f);
            animator.setDuration(200L);
            animator.addUpdateListener(new w_2(subtitleText, 13));
            animator.start();
        }
    }

    /**
     * Stores the flag on both the activity and the adapter, so the back key and the rows agree.
     */
    public final void setEditMode(boolean editMode) {
        this.isEditMode = editMode;
        this.cityAdapter.editMode = editMode;
        // Scroll back to the top and re-post the adapter's refresh task.
        RecyclerView rv = this.cityAdapter.recyclerView;
        if (rv != null) rv.scrollToPosition(0);
        android.os.Handler h = this.cityAdapter.handler;
        UiTask r = this.cityAdapter.refreshTask;
        // Removing before posting leaves at most one refresh pending, even when the mode is
        // toggled twice quickly.
        h.removeCallbacks(r);
        h.post(r);

        // Edit mode hides the search bar, locate and edit buttons, and turns the back arrow into a
        // close icon.
        if (editMode) {
            ((CityListBinding) this.binding).backButton.setImageResource(R.drawable._base_radar_settings_close);
            ((CityListBinding) this.binding).toolbar.setVisibility(View.GONE);
            ((CityListBinding) this.binding).locateButton.setVisibility(View.GONE);
            ((CityListBinding) this.binding).addButton.setVisibility(View.GONE);
        } else {
            ((CityListBinding) this.binding).backButton.setImageResource(R.drawable.baseline_arrow_back_24);
            // The edit button only makes sense with several cities. A count of 1 hides it and a
            // count of 2 shows it.
            if (WeatherDataManager.getCityCount() <= 1) {
                ((CityListBinding) this.binding).addButton.setVisibility(View.GONE);
            } else {
                ((CityListBinding) this.binding).addButton.setVisibility(View.VISIBLE);
            }
            ((CityListBinding) this.binding).toolbar.setVisibility(View.VISIBLE);
            ((CityListBinding) this.binding).locateButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onSuccess() {
        // The base class runs first. The rest is skipped if the activity is already going away, so
        // no dialog is shown on a closing window.
        super.onSuccess();
        if (!isDestroyed() && !isFinishing()) {
            showMessage(R.string.co_locating_success);
            ((CityListBinding) this.binding).locateButton.clearAnimation();
            // The city picker is shown only when the base class records that permission was
            // requested in this flow.
            if (permissionRequested) {
                StatisticsManager statsManager = new StatisticsManager(5);
                ArrayList weatherDataList = WeatherDataManager.getWeatherDataList();
                if (!WeatherUtils.isListEmpty(weatherDataList)) {
                    // Only the first weather entry is examined for alternative location
                    // candidates.
                    CityInfo2 weatherData = ((WeatherData) weatherDataList.get(0)).cityInfo;
                    if (weatherData.hasLocationCities) {
                        ArrayList locationCities = weatherData.getCityList();
                        if (!locationCities.isEmpty()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Location_For_Select_City);
                            // The names array keeps the size and order of locationCities, so the
                            // tapped index given to CityChoiceListener maps straight to a list
                            // entry.
                            String[] cityNames = new String[locationCities.size()];
                            int i = 0;
                            for (City cityLocation : (ArrayList<City>) locationCities) {
                                String name = cityLocation.name;
                                // Name fallback order: local name, then English name, then the
                                // generic "unknown" string.
                                if (name == null) {
                                    name = cityLocation.englishName;
                                }
                                int idx = i + 1;
                                cityNames[i] = name != null ? name : getString(R.string.fenvaro_unknown);
                                i = idx;
                            }
                            builder.setTitle(R.string.Yahoo_pick_location_title);
                            builder.setItems(cityNames, new CityChoiceListener(weatherData, locationCities, statsManager));
                            Dialog alertDialog = builder.create();
                            alertDialog.setOnShowListener(new ListDialogShowListener());
                            alertDialog.setOnCancelListener(new DialogCancelListener(statsManager));
                            alertDialog.show();
                            Window window = alertDialog.getWindow();
                            if (window != null) {
                                // Height is one 52 dp row per city plus one extra row, capped at
                                // six rows. For example, 3 cities give 4 × 52 = 208 dp, and 5 or
                                // more give 312 dp. Width is 80% of the screen. The layout is
                                // applied after show().
                                int itemHeight = (int) WeatherUtils.dpToPx(52.0f);
                                int maxVisibleItems = locationCities.size() < 5
                                    ? itemHeight * (locationCities.size() + 1)
                                    : itemHeight * 6;
                                window.setLayout((int) (WeatherUtils.getScreenWidth(this) * 0.8f), maxVisibleItems);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onSearching() {
        View view = ((CityListBinding) this.binding).locateButton;
        view.toString();
        // Pivot type 1 is relative to the view itself, so 0.5/0.5 spins the button around its
        // centre.
        RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(2000L);
        // -1 repeats forever at one turn per 2000 ms, and the linear interpolator keeps the speed
        // even. Only onSuccess, onFailure and onRetry stop it.
        animation.setRepeatCount(-1);
        // fillAfter false means clearAnimation returns the icon to its unrotated pose. The 10 ms
        // offset delays the first frame slightly.
        animation.setFillAfter(false);
        animation.setStartOffset(10L);
        view.startAnimation(animation);
    }

    @Override
    public final void onVisibilityChanged(boolean shouldShowRationale) {
        hideLoading();
        showMessage(R.string.co_open_app_settings);
        // Settings open only when no rationale is due and the denial came back within 500 ms of
        // the request start. Example: a reply after 200 ms opens settings, while one after 800 ms
        // only shows the message.
        if (!shouldShowRationale
            && permissionHelper != null
            && Math.abs(System.currentTimeMillis() - permissionHelper.requestStartTime) < 500L) {
            startActivity(buildAppSettingsIntent());
        }
    }

    /**
     * Stops the locate spinner started in onSearching.
     */
    public final void onRetry() {
        ((CityListBinding) this.binding).locateButton.clearAnimation();
    }

    @Override
    public final void onBackPressed() {
        // When in edit mode, back exits edit mode instead of leaving the screen.
        if (isEditMode) {
            setEditMode(false);
            return;
        }
        // With at least one city, back behaves normally. With none, the user must answer the
        // dialog instead of leaving.
        ArrayList weatherCities = WeatherDataManager.getWeatherDataList();
        if (!WeatherUtils.isListEmpty(weatherCities)) {
            ((CityListAdapter) this.presenter).getClass();
            super.onBackPressed();
        } else {
            // The user has no saved city; block exit and explain the consequence.
            showingNoCitiesDialog = true;
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.co_no_cities));
            builder.setPositiveButton(R.string.co_ok, new CityDialogClickListener(this, 1));
            builder.setNegativeButton(R.string.co_cancel, new CityDialogClickListener(this, 0));
            builder.setOnDismissListener(new DialogDismissListener(this, 1));
            Dialog dialog = builder.create();
            // Touching outside cannot dismiss the dialog, so it closes only through its buttons or
            // back.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public final void onResume() {
        // The base class resume runs before any reload.
        super.onResume();
        // Reload the cities when a refresh was requested.
        if (needsRefresh) {
            ((CityListAdapter) this.presenter).loadCities();
        }
    }

    @Override
    public final void onFailure() {
        // The failure message tells an offline device apart from a lookup that failed while
        // connected. Both paths stop the spinner.
        if (!WeatherUtils.isConnectedToNetwork(this)) {
            showMessage(R.string.network_connection_error);
        } else {
            showMessage(R.string.co_locating_failure);
        }
        ((CityListBinding) this.binding).locateButton.clearAnimation();
    }
}
