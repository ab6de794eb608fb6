/*
 * Shows a horizontal daily air-quality forecast with three display modes. refreshData loads the
 * day's data; when data is present, showData picks the AQI, PM2.5 or PM10 series by displayMode,
 * and setItems computes the shared value ranges, replaces items and starts the page animation.
 * bindItem, called for each list row, turns an item into curve and bar levels using those ranges
 * and the scale fields. setDisplayMode switches modes with a cross-fade of the button backgrounds
 * and redraws from currentData. Animations run only while the page is resumed; otherwise
 * pendingAnimation defers them.
 */
package app.airquality;

import com.fenvaro.weather.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AirQualityDailyBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.ui.ViewPreloader;
import app.settings.DispatchAdapter;
import app.support.WeatherUtils;

import fenvaro.lib.weather.ui_helper.cos_view._DashBarView;
import fenvaro.lib.weather.ui_helper.cos_view._DashCurveView;
import fenvaro.lib.weather.weather_data.WeatherData;

import anim.AnimatorTimer;

import common.AppGlobals;

import app.databinding.AirQualityDailyItemBinding;

import app.page.BasePage2;

import uihelper.DailyViewHolder;

import app.util.ContextDrawables;

import model.AqiFormatter;
import model.DailyAirQualityItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class AirQualityDailyPage extends BasePage2 {
    public int pageIndex;
    /**
     * Text settings saved from applyTextStyle.
     */
    public float textScale = 1f;
    public int textColor;
    public int textTint;
    public final AirQualityDailyBinding binding;
    public final Context context;
    /**
     * Backgrounds for the selected button and the other buttons, loaded in applyTextStyle and
     * reused by createCrossFade; both stay null until applyTextStyle runs.
     */
    public Drawable selectedBackground, unselectedBackground;
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat weekdayFormat;

    public AirQualityDailyPage(AirQualityDailyBinding binding) {
        this.binding = binding;
        context = ((ConstraintLayout) binding.root).getContext();
        dateFormat = new SimpleDateFormat(WeatherUtils.getDateFormatPattern(), Locale.US);
        // "EE" gives the short weekday name, using US names.
        weekdayFormat = new SimpleDateFormat("EE", Locale.US);

        RecyclerView recyclerView = (RecyclerView) binding.dailyList;
        // Item animations are turned off so notifyDataSetChanged redraws rows in place.
        recyclerView.setItemAnimator(null);
        // Orientation 0 is horizontal and not reversed, so days run left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new DailyAttachStateListener(this));
        int layout = R.layout._base_view_air_quality_page_daily_item;
        ViewPreloader preloader = new ViewPreloader();
        preloader.viewpool = new ArrayList<>();
        preloader.viewResourceId = layout;
        preloader.parent = recyclerView;
        preloader.inflater = LayoutInflater.from(recyclerView.getContext());
        // Six rows are inflated ahead of time into the preloader's pool for the daily list.
        preloader.preloadViews(6);
        dailyHelper = preloader;
        animator = new AnimatorTimer();
        // A single 3500-long timeline with a linear curve drives the page callback.
        animator.add(new PageAnimationCallback(this, 1), 0, 3500, new LinearInterpolator());

        // Mode 1 is the default and shows the AQI series; the values 1, 2 and 6 match the checks
        // in applyTextStyle and setDisplayMode.
        displayMode = 1;
        ((AppCompatTextView) binding.modeOneButton).setOnClickListener(new DailyClickListener(this, 0));
        ((AppCompatTextView) binding.modeTwoButton).setOnClickListener(new DailyClickListener(this, 1));
        ((AppCompatTextView) binding.modeSixButton).setOnClickListener(new DailyClickListener(this, 2));
    }

    //////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onFlagsChanged(int dayIndex, int flags) {
        // Same rule as the card: only this page's day, and only when bit 0x40 is set.
        if (dayIndex == this.pageIndex && (flags & 0x40) != 0) {
            refreshData();
        }
    }

    //////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onResume() {
        // Replays a start that setItems deferred; if the page is still not resumed, the flag stays
        // set for the next call.
        if (pendingAnimation) {
            if (resumed) {
                ((ValueAnimator) animator.valueAnimator).start();
            } else {
                pendingAnimation = true;
            }
        }
    }

    @Override
    public void onPause() {
        // Ending rather than cancelling leaves rows in their final state; the pending flag is also
        // cleared, so a later resume does not replay it.
        stopAnimation();
    }

    @Override
    public void setPageIndex(int dayIndex) {
        this.pageIndex = dayIndex;
        refreshData();
    }

    @Override
    public void applyTextStyle(int textColor, int tintColor, float textScale, boolean dark) {
        this.textColor = textColor;
        this.textTint = tintColor;
        this.textScale = textScale;

        // dark picks the dark on/off pair. These drawables must be loaded before any mode switch,
        // because createCrossFade builds from them.
        selectedBackground = ContextDrawables.getDrawable(context, dark ? R.drawable._base_air_quality_daily_btn_bg_dark_on : R.drawable._base_air_quality_daily_btn_bg_on);
        unselectedBackground = ContextDrawables.getDrawable(context, dark ? R.drawable._base_air_quality_daily_btn_bg_dark_off : R.drawable._base_air_quality_daily_btn_bg_off);
        ((AppCompatTextView) binding.titleView).setTextColor(textColor);
        ((AppCompatTextView) binding.titleView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f * textScale);
        ((ContentLoadingProgressBar) binding.progressBar).setIndeterminateTintList(ColorStateList.valueOf(dark ? 0xffff8a00 : 0xffffffff));

        AppCompatTextView modeOneButton = (AppCompatTextView) binding.modeOneButton;
        AppCompatTextView modeTwoButton = (AppCompatTextView) binding.modeTwoButton;
        AppCompatTextView modeSixButton = (AppCompatTextView) binding.modeSixButton;
        modeOneButton.setTextColor(textColor);
        modeTwoButton.setTextColor(textColor);
        modeSixButton.setTextColor(textColor);
        modeOneButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f * textScale);
        modeTwoButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f * textScale);
        modeSixButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f * textScale);
        // Only the button for the current mode (1, 2 or 6) gets the selected background.
        modeOneButton.setBackgroundDrawable(displayMode == 1 ? selectedBackground : unselectedBackground);
        modeTwoButton.setBackgroundDrawable(displayMode == 2 ? selectedBackground : unselectedBackground);
        modeSixButton.setBackgroundDrawable(displayMode == 6 ? selectedBackground : unselectedBackground);
    }

    //////////////////////////////////////////////////////////////////////////////////

    public float highScale = 1f, lowScale = 1f, scaleValue = 1f;

    /**
     * Called on pause, when data is missing and when a list is empty.
     */
    public void stopAnimation() {
        if (((ValueAnimator) animator.valueAnimator).isRunning()) {
            ((ValueAnimator) animator.valueAnimator).end();
        }
        pendingAnimation = false;
    }

    //////////////////////////////////////////////////////////////////////////////////

    public void refreshData() {
        DispatchAdapter dispatchAdapter = AppGlobals.source.find(pageIndex);
        AqiFormatter data = dispatchAdapter == null ? null : ((WeatherData) dispatchAdapter.target).getAirQuality();
        // Same identity check as the card: lastData starts as a sentinel, so the first call
        // redraws even when data is null.
        if (lastData != data) {
            lastData = data;
            if (data == null) {
                // INVISIBLE keeps the list's layout space while the progress bar shows.
                stopAnimation();
                ((RecyclerView) binding.dailyList).setVisibility(View.INVISIBLE);
                ((ContentLoadingProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
                return;
            }
            showData(data);
        }
    }

    public void showData(AqiFormatter data) {
        // Kept so that setDisplayMode can redraw the same data in a new mode.
        currentData = data;
        ((RecyclerView) binding.dailyList).setVisibility(View.VISIBLE);
        ((ContentLoadingProgressBar) binding.progressBar).setVisibility(View.GONE);
        // Mode 2 shows the PM2.5 series, 6 the PM10 series, and any other value the AQI series.
        switch (displayMode) {
            case 2: {
                setItems(displayMode, data.dailyPm25);
                break;
            }
            case 6: {
                setItems(displayMode, data.dailyPm10);
                break;
            }
            default: {
                setItems(displayMode, data.dailyAqi);
                break;
            }
        }
    }

    /**
     * Does nothing when the mode is unchanged. Otherwise it finds the old button from the current
     * mode, assigns the new mode inside the second switch, fades the new button in and the old one
     * out, then redraws. Example: switching from 1 to 6 fades modeSixButton to selected and
     * modeOneButton to unselected.
     */
    public static void setDisplayMode(AirQualityDailyPage page, int mode) {
        if (page.displayMode != mode) {
            AppCompatTextView oldBtn, newBtn;
            switch (page.displayMode) {
                case 2: {
                    oldBtn = (AppCompatTextView) page.binding.modeTwoButton;
                    break;
                }
                case 6: {
                    oldBtn = (AppCompatTextView) page.binding.modeSixButton;
                    break;
                }
                default: {
                    oldBtn = (AppCompatTextView) page.binding.modeOneButton;
                    break;
                }
            }
            switch (page.displayMode = mode) {
                case 2: {
                    newBtn = (AppCompatTextView) page.binding.modeTwoButton;
                    break;
                }
                case 6: {
                    newBtn = (AppCompatTextView) page.binding.modeSixButton;
                    break;
                }
                default: {
                    newBtn = (AppCompatTextView) page.binding.modeOneButton;
                    break;
                }
            }
            {
                TransitionDrawable crossFade = page.createCrossFade(true);
                newBtn.setBackgroundDrawable(crossFade);
                // 0x15e is 350 ms; both fades run at the same time.
                crossFade.startTransition(0x15e);
            }
            {
                TransitionDrawable crossFade = page.createCrossFade(false);
                oldBtn.setBackgroundDrawable(crossFade);
                crossFade.startTransition(0x15e);
            }
            // No redraw happens before data has first arrived.
            if (page.currentData != null) {
                page.showData(page.currentData);
            }
        }
    }

    /**
     * Takes the mode and the series together, so displayMode and the ranges always match the list
     * shown.
     */
    public void setItems(int mode, List<DailyAirQualityItem> list) {
        if (list == null || list.isEmpty()) {
            // With an empty list, every range except maxHigh keeps its previous value; rows are
            // cleared and no animation runs.
            displayMode = mode;
            maxHigh = 1d;
            items.clear();
            adapter.notifyDataSetChanged();
            stopAnimation();
            return;
        }
        displayMode = mode;
        // Seeds the bar range with the first item's PM2.5 as the upper bound and its PM10 as the
        // lower bound, and the AQI range with its AQI.
        maxHigh = list.get(0).pm25;
        minLow = list.get(0).pm10;
        minValue = maxValue = list.get(0).aqi;

        for (int i = 1; i < list.size(); i++) {
            maxHigh = Math.max(list.get(i).pm25, maxHigh);
            minLow = Math.min(list.get(i).pm10, minLow);
            maxValue = Math.max(list.get(i).aqi, maxValue);
            minValue = Math.min(list.get(i).aqi, minValue);
        }
        // Both bars share this range, so it also covers each day's PM10 and PM2.5 the other way.
        for (DailyAirQualityItem item : list) {
            // After both passes, maxHigh is the largest and minLow the smallest of all PM2.5 and
            // PM10 values. Example: items (pm25 12, pm10 30) and (8, 20) leave 12 and 20 after the
            // first pass, then 30 and 8 after this one.
            maxHigh = Math.max(item.pm10, maxHigh);
            minLow = Math.min(item.pm25, minLow);
        }
        items.clear();
        items.addAll(list);
        RecyclerView.Adapter adapter = this.adapter;
        // A full rebind; with item animations off, rows update without animating.
        adapter.notifyDataSetChanged();

        // Starts the page animation now, or leaves it for onResume.
        if (resumed) {
            ((ValueAnimator) animator.valueAnimator).start();
        } else {
            pendingAnimation = true;
        }
    }

    //////////////////////////////////////////////////////////////////////////////////

    public TransitionDrawable createCrossFade(boolean up) {
        // up fades from the unselected to the selected background; false does the reverse.
        Drawable d1 = up ? unselectedBackground : selectedBackground;
        Drawable d2 = up ? selectedBackground : unselectedBackground;
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[]{d1, d2});
        // With cross-fade on, the first layer fades out while the second fades in, instead of the
        // second being drawn over the first.
        drawable.setCrossFadeEnabled(true);
        return drawable;
    }

    //////////////////////////////////////////////////////////////////////////////////

    public int displayMode;
    /**
     * A sentinel no lookup returns, which forces the first refreshData to redraw.
     */
    public Object lastData = new Object();
    public AqiFormatter currentData;
    /**
     * minValue and maxValue bound the AQI curve; minLow and maxHigh bound both PM bars. All are
     * set in setItems.
     */
    public double minValue, maxValue, minLow, maxHigh;

    public final ViewPreloader dailyHelper;
    /**
     * The rows shown by the list; setItems replaces the contents and bindItem reads them by
     * adapter position.
     */
    public final ArrayList<DailyAirQualityItem> items = new ArrayList<>();
    /**
     * Field initializers run before the constructor body, so the adapter already exists when the
     * constructor attaches it to the list.
     */
    public final ForecastAdapter adapter = new ForecastAdapter(this, 0);

    public final HashSet<DailyViewHolder> visibleHolders = new HashSet<>();

    public final AnimatorTimer animator;

    public boolean pendingAnimation = false;

    /**
     * Binds one row from the page's state; the list rebinds rows after notifyDataSetChanged.
     */
    public static void bindItem(AirQualityDailyPage page, DailyViewHolder holder) {
        int adapterPosition = holder.getAdapterPosition();
        // A position outside items, including -1 for a holder not in the adapter, leaves the row
        // as it was.
        if (adapterPosition < 0 || adapterPosition >= page.items.size()) {
            return;
        }
        DailyAirQualityItem item = page.items.get(adapterPosition);
        AirQualityDailyItemBinding binding = (AirQualityDailyItemBinding) holder.binding;

        double lastValue, nextValue;
        // The AQI values of the neighbouring days shape the curve toward adjacent rows; the first
        // and last rows pass NaN for the missing side.
        if (adapterPosition == 0) {
            lastValue = Double.NaN;
        } else {
            lastValue = page.items.get(adapterPosition - 1).aqi;
        }
        if (adapterPosition == page.items.size() - 1) {
            nextValue = Double.NaN;
        } else {
            nextValue = page.items.get(adapterPosition + 1).aqi;
        }

        {
            _DashCurveView dashCurveView = binding.aqiCurve;
            double value = item.aqi;
            double minValue = page.minValue;
            // Keeps the upper bound at or above the lower one before levels are computed.
            double maxValue = Math.max(page.maxValue, page.minValue);
            // scaleValue, highScale and lowScale start at 1, where levels and numbers use the
            // stored values unchanged; scaleValue applies to the AQI curve.
            float scale = page.scaleValue;
            float lastLevel = _DashCurveView.computeLevel(lastValue, minValue, maxValue, scale);
            float level = _DashCurveView.computeLevel(value, minValue, maxValue, scale);
            float nextLevel = _DashCurveView.computeLevel(nextValue, minValue, maxValue, scale);
            // Invalidates only when one of the three levels changed, so rebinding an unchanged row
            // does not redraw it.
            if (lastLevel != dashCurveView.previousLevel || level != dashCurveView.level || nextLevel != dashCurveView.nextLevel) {
                dashCurveView.previousLevel = lastLevel;
                dashCurveView.level = level;
                dashCurveView.nextLevel = nextLevel;
                dashCurveView.invalidate();
            }
        }
        {
            _DashBarView barView = binding.pm25Bar;
            double value = item.pm25;
            // Both bars share the minLow..maxHigh range and highScale, so their heights compare on
            // one axis.
            double minValue = page.minLow;
            double maxValue = page.maxHigh;
            float scale = page.highScale;

            barView.setValue(value, minValue, maxValue, scale);
        }
        {
            _DashBarView barView = binding.pm10Bar;
            double value = item.pm10;
            double minValue = page.minLow;
            double maxValue = page.maxHigh;
            float scale = page.highScale;

            barView.setValue(value, minValue, maxValue, scale);
        }
        {
            // The number and color follow the scaled value: an AQI of 80 with scaleValue 0.5 shows
            // the formatted 40, tinted by getLevelColor for 40 in the current mode.
            double value = item.aqi * page.scaleValue;
            int color = AqiFormatter.getLevelColor(page.displayMode, value);
            _DashCurveView dashCurveView = binding.aqiCurve;
            // The text color is fixed at -1; the view redraws only when that or the curve color
            // differs.
            if (-1 != dashCurveView.textColor || color != dashCurveView.curveColor) {
                dashCurveView.textColor = -1;
                dashCurveView.curveColor = color;
                dashCurveView.invalidate();
            }
            dashCurveView.setText(AqiFormatter.format(value));
        }
        {
            double value = item.pm25 * page.highScale;
            int color = AqiFormatter.getLevelColor(page.displayMode, value);
            binding.pm25Bar.setBarColor(color);
            binding.pm25Bar.setText(AqiFormatter.format(value));
        }
        {
            // The PM10 text is scaled by lowScale, while the bar level set above uses highScale.
            double value = item.pm10 * page.lowScale;
            int color = AqiFormatter.getLevelColor(page.displayMode, value);
            binding.pm10Bar.setBarColor(color);
            binding.pm10Bar.setText(AqiFormatter.format(value));
        }
    }
}
