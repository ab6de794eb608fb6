/*
 * Shows one day's air-quality reading on a card. refreshData pulls the day's data from
 * AppGlobals.source, fills the pollutant texts and icon tints, and hands the AQI to
 * animateTemperature, which runs a shared AnimatorTimer that counts the big number up. The
 * animation only runs while the page is resumed; otherwise pendingAnimation records it and
 * onResume replays it. With no data the card shows placeholders and starts the bridge view's
 * loading animation. setPageIndex and onFlagsChanged are the entry points that trigger a reload.
 */
package app.airquality;

import com.fenvaro.weather.R;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.fenvaro.weather8.Weather8Application;

import fenvaro.lib.weather.ui_helper.cos_view._DashBridgeView;
import fenvaro.lib.weather.weather_data.WeatherData;

import anim.AnimatorTimer;

import common.AppGlobals;

import app.databinding.AirQualityCardBinding;

import app.settings.DispatchAdapter;

import app.page.BasePage2;

import model.AqiFormatter;

public final class AirQualityCardPage extends BasePage2 {
    public final AirQualityCardBinding binding;
    /**
     * The day this card shows; setPageIndex sets it and onFlagsChanged compares against it.
     */
    public int dayIndex;
    /**
     * Starts as a fresh object that no lookup can return, so the first refreshData always redraws,
     * even when the lookup yields null.
     */
    public Object lastData = new Object();
    /**
     * The value the tick callbacks count up to; refreshData stores the AQI here, not a
     * temperature.
     */
    public double temperature;

    public AirQualityCardPage(AirQualityCardBinding binding) {
        this.binding = binding;
        Weather8Application application = AppGlobals.application;
        this.animator = new AnimatorTimer();
        // The three callbacks share one timeline. The page callback spans 0–2500, and the two tick
        // callbacks split that span at 1666: the first accelerates toward the split and the second
        // decelerates after it, so the counter speeds up and then settles.
        this.animator.add(new PageAnimationCallback(this, 2), 0, 2500, new AccelerateDecelerateInterpolator());
        this.animator.add(new TemperatureTickAnimator(this, 0), 0, 1666, new AccelerateInterpolator());
        this.animator.add(new TemperatureTickAnimator(this, 1), 1666, 2500, new DecelerateInterpolator());
    }

    //////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onFlagsChanged(int dayIndex, int flags) {
        // Reloads only for this card's day and only when bit 0x40 is set in the flags.
        if (dayIndex == this.dayIndex && (flags & 0x40) != 0) {
            refreshData();
        }
    }

    //////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onResume() {
        // Clears the flag before calling animateTemperature, which sets it again if the page is
        // still not resumed.
        if (pendingAnimation) {
            pendingAnimation = false;
            animateTemperature(temperature);
        }
    }

    @Override
    public void onPause() {
        // Uses end() rather than cancel(), so the callbacks get their final frame and the number
        // is left at its full value instead of mid-count.
        if (((ValueAnimator) animator.valueAnimator).isRunning()) {
            ((ValueAnimator) animator.valueAnimator).end();
        }
    }

    @Override
    public void setPageIndex(int dayIndex) {
        // Store the index before refreshData, which looks up data by it.
        this.dayIndex = dayIndex;
        refreshData();
    }

    @Override
    public void applyTextStyle(int textColor, int tintColor, float textScale, boolean dark) {
        binding.aqiValue.setTextColor(textColor);
        binding.categoryLabel.setTextColor(textColor);
        // The description takes the tint color; every other text takes textColor.
        binding.description.setTextColor(tintColor);
        binding.pm25Label.setTextColor(textColor);
        binding.pm10Label.setTextColor(textColor);
        binding.o3Label.setTextColor(textColor);
        binding.no2Label.setTextColor(textColor);
        binding.so2Label.setTextColor(textColor);
        binding.coLabel.setTextColor(textColor);
        binding.pm25Value.setTextColor(textColor);
        binding.pm10Value.setTextColor(textColor);
        binding.o3Value.setTextColor(textColor);
        binding.no2Value.setTextColor(textColor);
        binding.so2Value.setTextColor(textColor);
        binding.coValue.setTextColor(textColor);

        // Sizes scale from 30 dip for the category and 12 dip for the rest; a textScale of 1.5
        // gives 45 and 18. aqiValue keeps its own size.
        binding.categoryLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f * textScale);
        binding.description.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f * textScale);
        binding.pm25Value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f * textScale);
        binding.pm10Value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f * textScale);
        binding.o3Value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f * textScale);
        binding.no2Value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f * textScale);
        binding.so2Value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f * textScale);
        binding.coValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f * textScale);
        binding.pm25Label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f * textScale);
        binding.pm10Label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f * textScale);
        binding.o3Label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f * textScale);
        binding.no2Label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f * textScale);
        binding.so2Label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f * textScale);
        binding.coLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f * textScale);
    }

    //////////////////////////////////////////////////////////////////////////////////

    public void refreshData() {
        DispatchAdapter dispatchAdapter = AppGlobals.source.find(dayIndex);
        // A day with no adapter is handled the same as an adapter whose weather has no air
        // quality: both give null.
        AqiFormatter data = dispatchAdapter == null ? null : ((WeatherData) dispatchAdapter.target).getAirQuality();
        // Identity check: if the same object comes back, all work is skipped, so changes inside
        // that object are not shown until a different object arrives.
        if (lastData != data) {
            lastData = data;
            if (data == null) {
                ((ValueAnimator) animator.valueAnimator).cancel();
                pendingAnimation = false;
                _DashBridgeView bridgeView = binding.bridgeView;
                bridgeView.setColor(-14953316);
                // Starts the loading animator only on the change into loading, and only if
                // attached; when detached, loading is still marked true.
                if (!bridgeView.loading) {
                    bridgeView.loading = true;
                    if (bridgeView.isAttachedToWindow()) {
                        bridgeView.loadingAnimator.start();
                    }
                }
                binding.aqiValue.setText("--");
                binding.categoryLabel.setText(R.string.Accu_Loading);
                binding.description.setText(R.string.Accu_AirQualityDescription);
                binding.pm25Value.setText("--");
                binding.pm10Value.setText("--");
                binding.o3Value.setText("--");
                binding.no2Value.setText("--");
                binding.so2Value.setText("--");
                binding.coValue.setText("--");
                binding.pm25Icon.setColorFilter(0xFFbcbcbc);
                binding.pm10Icon.setColorFilter(0xFFbcbcbc);
                binding.o3Icon.setColorFilter(0xFFbcbcbc);
                binding.no2Icon.setColorFilter(0xFFbcbcbc);
                binding.so2Icon.setColorFilter(0xFFbcbcbc);
                binding.coIcon.setColorFilter(0xFFbcbcbc);
            } else {
                // The count is started first; the texts below are filled in the same pass.
                animateTemperature(data.aqi);
                binding.categoryLabel.setText(data.categoryName);
                binding.description.setText(data.advice);
                binding.pm25Value.setText(AqiFormatter.format(data.pm25));
                binding.pm10Value.setText(AqiFormatter.format(data.pm10));
                binding.o3Value.setText(AqiFormatter.format(data.o3));
                binding.no2Value.setText(AqiFormatter.format(data.no2));
                binding.so2Value.setText(AqiFormatter.format(data.so2));
                binding.coValue.setText(AqiFormatter.format(data.co));
                binding.pm25Icon.setColorFilter(AqiFormatter.getTint(data.pm25));
                binding.pm10Icon.setColorFilter(AqiFormatter.getTint(data.pm10));
                binding.o3Icon.setColorFilter(AqiFormatter.getTint(data.o3));
                binding.no2Icon.setColorFilter(AqiFormatter.getTint(data.no2));
                binding.so2Icon.setColorFilter(AqiFormatter.getTint(data.so2));
                binding.coIcon.setColorFilter(AqiFormatter.getTint(data.co));
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////

    public final AnimatorTimer animator;
    public boolean pendingAnimation = false;

    /**
     * Stores the target before starting so each tick reads it; if the page is not resumed, the
     * start is deferred to onResume.
     */
    public void animateTemperature(double temperature) {
        this.temperature = temperature;
        if (resumed) {
            pendingAnimation = false;
            ((ValueAnimator) animator.valueAnimator).start();
        } else {
            pendingAnimation = true;
        }
    }
}
