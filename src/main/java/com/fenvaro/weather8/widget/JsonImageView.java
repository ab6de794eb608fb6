/*
 * Shows a weather icon either as a Lottie animation, loaded from the asset folder
 * "weather/<name>/", or as a static drawable resource. The static flags useJson and globalPause
 * are shared by every instance. Each view also remembers its last loaded icon in jsonEnabled,
 * iconResId and assetsName, so loadIcon skips repeated loads of the same icon. The window attach
 * and detach callbacks set detached and start or pause playback, and loadIcon reads detached to
 * decide whether a freshly loaded animation plays or stays paused.
 */
package com.fenvaro.weather8.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import model.DailyForecast;
import model.HourlyWeather;

import app.notify2.NotificationHelper;

import app.binding.util.WeatherUtils;

public class JsonImageView extends LottieAnimationView {

    /**
     * Starts from WeatherUtils.isAnimationEnabled() when the class loads and is shared by all
     * instances. A change made through setUseJson takes effect in each view at its next loadIcon,
     * because loadIcon compares it with jsonEnabled.
     */
    public static boolean useJson = WeatherUtils.isAnimationEnabled();
    /**
     * Read only when an icon is loaded, so setting it does not by itself pause animations that are
     * already playing.
     */
    public static boolean globalPause = false;
    /**
     * Snapshot of useJson taken at the last loadIcon call, used to detect that the global mode has
     * changed since then.
     */
    public boolean jsonEnabled = true;

    public int iconResId;

    public String assetsName;
    /**
     * Set by onAttachedToWindow and onDetachedFromWindow.
     */
    public boolean detached = false;

    public JsonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The animation loops until it is paused or cancelled.
        setRepeatCount(ValueAnimator.INFINITE);
        jsonEnabled = useJson;
    }

    public static void setGlobalPause(boolean pause) {
        if (pause != globalPause) {
            globalPause = pause;
        }
    }

    public static void setUseJson(boolean useJson) {
        if (useJson != JsonImageView.useJson) {
            JsonImageView.useJson = useJson;
        }
    }

    public final void loadIcon(int iconResId, String assetsName) {
        // Skips the reload when the mode and icon are unchanged. For example, two setIcon(code)
        // calls with the same code load the icon once, but flipping useJson in between makes the
        // first check fail and forces a reload.
        if (jsonEnabled == useJson && this.iconResId == iconResId && TextUtils.equals(
                this.assetsName, assetsName)) {
            return;
        }
        this.iconResId = iconResId;
        this.assetsName = assetsName;
        jsonEnabled = useJson;
        // False when animations are off or the icon has no asset name, and in both cases the
        // static drawable is shown instead.
        boolean shouldPlay = jsonEnabled && !TextUtils.isEmpty(assetsName);
        if (shouldPlay) {
            try {
                setBackground(null);
                String jsonFileName = "weather/" + this.assetsName + "/icon.json";
                // Stops the current composition before swapping in the new JSON and its image
                // folder.
                cancelAnimation();
                setAnimation(jsonFileName);
                setImageAssetsFolder("weather/" + this.assetsName + "/images");
                if (useJson) {
                    // play unless paused globally or detached from the window
                    boolean canPlay = !globalPause && !detached;
                    if (canPlay) {
                        playAnimation();
                    } else {
                        pauseAnimation();
                    }
                }
            } catch (Throwable t) {
                // Any failure while loading becomes an IllegalStateException that names the asset
                // folder.
                throw new IllegalStateException("mJsonAssetsName=" + this.assetsName);
            }
        } else {
            super.setImageResource(this.iconResId);
        }
    }

    public final void applyIcon(DailyForecast dailyForecast, boolean day) {
        // Day or night code is chosen by the caller's flag.
        int iconCode = day ? dailyForecast.dayWeatherCode : dailyForecast.nightWeatherCode;
        loadIcon(NotificationHelper.getWeatherIconRes(iconCode), NotificationHelper.getWeatherIconName(iconCode));
    }

    /**
     * Animates only when isDay is true and the code has an asset name. The cached iconResId,
     * assetsName and jsonEnabled are left untouched, so loadIcon's skip check still compares
     * against the last loadIcon call.
     */
    public final void applyIconById(int iconCode, boolean isDay) {
        int dayIconRes = NotificationHelper.getWeatherIconRes(iconCode);
        String iconName = NotificationHelper.getWeatherIconName(iconCode);
        boolean shouldPlay = isDay && !TextUtils.isEmpty(iconName);
        if (shouldPlay) {
            try {
                String jsonFileName = "weather/" + iconName + "/icon.json";
                cancelAnimation();
                setAnimation(jsonFileName);
                setImageAssetsFolder("weather/" + iconName + "/images");
                if (useJson) {
                    boolean canPlay = !globalPause && !detached;
                    if (canPlay) {
                        playAnimation();
                    } else {
                        pauseAnimation();
                    }
                }
            } catch (Throwable t) {
                throw new IllegalStateException("mJsonAssetsName=" + iconName);
            }
        } else {
            super.setImageResource(dayIconRes);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        // Marks the view attached and starts playback.
        playAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        pauseAnimation();
    }

    public void setIcon(DailyForecast dailyForecast) {
        if (dailyForecast == null) {
            return;
        }
        // Treated as day while the current time is before this forecast's sunset. For example,
        // with sunsetMillis at 18:00 a call at 17:59 picks dayWeatherCode and a call at 18:01
        // picks nightWeatherCode.
        boolean day = System.currentTimeMillis() < dailyForecast.sunsetMillis;
        applyIcon(dailyForecast, day);
    }

    public void setStaticIcon(int iconCode) {
        // The cached icon fields are not updated here, and the animation is cancelled after the
        // drawable is set.
        setImageResource(NotificationHelper.getWeatherIconRes(iconCode));
        cancelAnimation();
    }

    public void setIcon(HourlyWeather hourlyWeather) {
        if (hourlyWeather == null) {
            return;
        }
        // Hourly data carries a single code, so no day or night choice is made.
        int hourIconCode = hourlyWeather.weatherCode;
        loadIcon(NotificationHelper.getWeatherIconRes(hourIconCode), NotificationHelper.getWeatherIconName(hourIconCode));
    }

    public void setIcon(int iconCode) {
        loadIcon(NotificationHelper.getWeatherIconRes(iconCode), NotificationHelper.getWeatherIconName(iconCode));
    }
}
