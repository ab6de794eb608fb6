package app.weather.cards;

import app.res.Anim;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.e;
import com.fenvaro.common.component.widgets.view.LottieAnimationImageView;

import app.binding.util.ReflectionUtils;
import app.config.WeatherConfigBuilder;
import app.weather.databinding.WeatherConditionBinding;
import ui.settings.SettingsHolder;
import app.support.WeatherUtils;
import com.fenvaro.weather.R;
import app.events.WeatherEventBase;
import binding.AlertViewBinding;

import model.DailyForecast;
import model.HourlyWeather;
import app.weatherdata.ForecastData;

public final class OverviewCard extends e {

    @Override
    public final int i() {
        return R.string.co_overview;
    }

    @Override
    public final boolean v(ForecastData forecastData) {

        // Only hourly data is required here; daily data is treated as optional further down.
        if (forecastData == null || forecastData.sharedElement == null || forecastData.sharedElement.hourlyData == null)
            return false;

        int expectLen = 48;

        // Fewer than 48 hourly entries counts as no data.
        if (forecastData.getHourlyWeathers(-1).size() < expectLen) return false;

        HourlyWeather first = forecastData.getCurrentHourly();
        // The current hour must be within 24 hours of now, in either direction.
        return first != null && Math.abs(System.currentTimeMillis() - first.time) < 24 * 3600 * 1000L;
    }

    @Override
    public final void H(Context context, WeatherConditionBinding binding, int textPrimaryColor, int textSecondaryColor, WeatherEventBase eventBase) {
        // Resources.getColor turns the two resource ids into ARGB values. Raw colours, not ids,
        // are what the views and tiles receive.
        int color1 = context.getResources().getColor(textPrimaryColor);
        int color2 = context.getResources().getColor(textSecondaryColor);

        ((TextView) binding.tvTemp).setTextColor(color1);
        ((TextView) binding.tvDesc).setTextColor(color2);

        // All four tiles get the same pair of colours, and their icons turn white only when
        // eventBase is non-null.
        setItemColors((AlertViewBinding) binding.conditionTemp, color1, color2, eventBase);
        setItemColors((AlertViewBinding) binding.conditionRainProp, color1, color2, eventBase);
        setItemColors((AlertViewBinding) binding.conditionWind, color1, color2, eventBase);
        setItemColors((AlertViewBinding) binding.conditionVisible, color1, color2, eventBase);

        ((View) binding.viewLine).setBackgroundColor(color2);
    }

    @Override
    public final void I(WeatherConditionBinding binding, ForecastData forecastData, int state, WeatherEventBase eventBase) {

        // The overview section is shown and the list and retry sections are hidden, mirroring the
        // list cards.
        binding.divOverview.setVisibility(View.VISIBLE);

        binding.divHourOrDay.setVisibility(View.GONE);
        ((ConstraintLayout) binding.divTryAgain).setVisibility(View.GONE);

        boolean data = v(forecastData);
        // State 1 forces the placeholder view even when v passes.
        boolean noData = !data || state == 1;

        TextView descText = (TextView) binding.tvDesc, tempText = (TextView) binding.tvTemp;
        ConstraintLayout overviewConditionLayout = (ConstraintLayout) binding.divOverviewCondication;
        // The placeholders are "--" and a loading string, and the tiles are hidden. The icon is
        // left as it was.
        if (noData) {
            tempText.setText("--");
            descText.setText(R.string.fenvaro_loading);
            overviewConditionLayout.setVisibility(View.GONE);
            return;
        }

        overviewConditionLayout.setVisibility(View.VISIBLE);

        // v returned true for this same forecastData, which guarantees getCurrentHourly is
        // non-null here.
        HourlyWeather hourly = forecastData.getCurrentHourly();

        tempText.setText(WeatherUtils.formatTemperatureUnit(hourly.temperature));
        descText.setText(hourly.description);

        // settingsConfig is read from a static holder. The value r returns is used as a drawable
        // resource id for hourly.weatherCode.
        WeatherConfigBuilder settingsConfig = SettingsHolder.settingsConfig;
        // No animation is set, so the static icon is shown
        String txt = null;
        if (TextUtils.isEmpty(txt)) {
            ((LottieAnimationImageView) binding.ivWeatherIcon).setImageResource(((e) settingsConfig.target).r(hourly.weatherCode));
        } else {
            ((LottieAnimationImageView) binding.ivWeatherIcon).setJsonAnimBean(null);
            ((LottieAnimationImageView) binding.ivWeatherIcon).playAnimation();
        }

        Animation animation = AnimationUtils.loadAnimation(binding.rootView.getContext(), Anim.item_animation_from_bottom);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setDelay(0.1f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // The animation is set on divOverview, so its children slide in with the same 0.1 stagger
        // used by the list cards.
        binding.divOverview.setLayoutAnimation(controller);

        String temperatureFormat = "--";
        // Daily data may be absent because v never checked it. In that case, or when
        // getCurrentDaily returns null, the temperature tile keeps "--".
        DailyForecast daily = forecastData.sharedElement.dailyData != null ? forecastData.getCurrentDaily() : null;
        if (daily != null) {
            String high = WeatherUtils.formatTemperature(daily.maxTemp);
            String low = WeatherUtils.formatTemperature(daily.minTemp);

            temperatureFormat = high + "/" + low;
        }
        // An o() result of 0 labels the tile "C"; any other value labels it "F".
        int celsiusOrFahrenheit = ((e) settingsConfig.target).o();

        setItemContent((AlertViewBinding) binding.conditionTemp, R.drawable.ic_data_010_feels_like_temp, temperatureFormat, celsiusOrFahrenheit == 0 ? "C" : "F");


        // A negative result shows "--"; otherwise the integer is shown with a "%" unit.
        int rainChance = ReflectionUtils.getIntField26(hourly); // rain probability
        setItemContent((AlertViewBinding) binding.conditionRainProp, R.drawable.ic_data_026_rain_probability, (rainChance < 0 ? "--" : String.valueOf(rainChance)), "%");

        double windSpeed = ReflectionUtils.getDoubleField13(hourly); // wind speed
        // A negative speed shows "--"; otherwise convertWindSpeedRounded produces the number and
        // getWindSpeedUnit the label.
        setItemContent((AlertViewBinding) binding.conditionWind, R.drawable.ic_data_013_wind_speed, (windSpeed < 0 ? "--" : String.valueOf(WeatherUtils.convertWindSpeedRounded(windSpeed))), WeatherUtils.getWindSpeedUnit());

        double visibility = ReflectionUtils.getDoubleField22(hourly); // weather visibility

        // The unit comes from delegate rather than target: q() == 1 gives "km" and every other
        // value gives "miles". The number itself goes through convertDistanceRounded.
        String visibilityUnit = ((e) settingsConfig.delegate).q() == 1 ? "km" : "miles";
        setItemContent((AlertViewBinding) binding.conditionVisible, R.drawable.ic_data_022_visibility, visibility < 0 ? "--" : String.valueOf(WeatherUtils.convertDistanceRounded(visibility)), visibilityUnit);
    }

    /**
     * @param itemColor          binding.conditionTemp/rainView/windView/visibleView
     * @param textPrimaryColor   title text color
     * @param textSecondaryColor description text color
     * @param eventBase          when set, the icon is tinted white
     */
    public static void setItemColors(AlertViewBinding itemColor, int textPrimaryColor, int textSecondaryColor, WeatherEventBase eventBase) {

        ((TextView) itemColor.title).setTextColor(textPrimaryColor);
        ((TextView) itemColor.content).setTextColor(textSecondaryColor);

        // A null eventBase leaves whatever colour filter the icon already has, rather than
        // clearing it.
        if (eventBase != null) {
            ((AppCompatImageView) itemColor.icon).setColorFilter(Color.WHITE);
        }
    }

    /**
     * @param itemContent binding.conditionTemp/rainView/windView/visibleView
     * @param iconResId   ic_data_010/013/022/026
     * @param title       value text
     * @param desc        unit text
     */
    public static void setItemContent(AlertViewBinding itemContent, int iconResId, String title, String desc) {

        ((AppCompatImageView) itemContent.icon).setImageResource(iconResId);

        ((TextView) itemContent.title).setText(title);
        ((TextView) itemContent.content).setText(desc);
    }
}
