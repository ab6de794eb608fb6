/*
 * Binds the air-quality and UV index card of the home list. bindWeather runs bindHeader, which
 * shows the AQI value and level and sets the AQI layout's click listener. It then runs
 * bindUvIndex, which takes a UV index from the hourly data or from today's daily detail and
 * colours the level badge and icon from the index view's level ranges. Header taps are forwarded
 * through CardClickHandler to the AQI layout or the UV icon, and release removes the update
 * callback from the bound weather data.
 */
package app.weather.card;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.binding.AqiUvBinding;
import app.binding.util.ReflectionUtils;
import uv.UvLevel;
import app.listeners.ClickActions;
import app.support.LogReporter;
import app.support.WeatherUtils;
import app.trend.UvIndexHelper;
import app.weather.ui.WeatherUpdateCallback;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;
import com.fenvaro.weather8.widget.AirQualityArcView;
import com.fenvaro.weather8.widget.UvLineIndexView;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.util.Iterator;
import java.util.List;

import model.DailyForecast;
import model.DetailItem;
import model.HourlyWeather;
import sb.SdkRegistry;

public final class CurrentWeatherCard extends WeatherCardHolder {
   /**
    * bindHeader posts to this handler without a null check, so it must be set whenever
    * getMissingFlags returns a non-zero value.
    */
   public Handler handler;
   public WeatherUpdateCallback callback;

   @Override
   public final View getTopView() {
      return ((AqiUvBinding) this.binding).topView;
   }

   @Override
   public final View getBottomView() {
      return ((AqiUvBinding) this.binding).bottomView;
   }

   @Override
   public final void bindWeather(int position, WeatherData weather) {
      this.bindHeader(weather);
      this.bindUvIndex(weather);
   }

   @Override
   public final void bindViews(androidx.viewbinding.ViewBinding itemBinding) {
      AqiUvBinding aqiUvBinding = (AqiUvBinding) itemBinding;
      ((AqiUvBinding) this.binding).aqiHeader.setOnClickListener(new CardClickHandler(this, 0));
   }

   @Override
   public final void release() {
      WeatherData weather = this.weather;
      WeatherUpdateCallback callback = this.callback;

      // Any throwable, such as the one raised when no weather is bound, is printed and reported
      // rather than propagated.
      try {
         weather.removeListener(callback);
      } catch (Throwable e) {
         e.printStackTrace();
         LogReporter.recordException2(e);
      }

   }

   public final void setAirQualityValue(int value, String levelName) {
      String text = String.valueOf(value);
      AqiUvBinding aqiUvBinding = (AqiUvBinding) this.binding;
      // -1 marks a missing value and is shown as "--", while any other number is shown as is, so
      // 42 shows "42". A null level name leaves the previous level text in place.
      if (value == -1) {
         aqiUvBinding.aqiValueText.setText("--");
      } else {
         aqiUvBinding.aqiValueText.setText(text);
      }

      if (levelName != null) {
         aqiUvBinding.aqiLevelText.setText(levelName);
      }

   }

   public final void bindHeader(WeatherData weather) {
      this.bindAirQuality(weather);
      int flags = weather.getMissingFlags(64);
      // A non-zero result from getMissingFlags(64) posts a task built from this card, the data and
      // the flags to the handler instead of running it inline.
      if (flags != 0) {
         this.handler.post(new androidx.activity.h_2(this, weather, flags));
      }

      ((AqiUvBinding) this.binding).aqiLayout.setOnClickListener(new ClickActions(4, this, weather));
   }

   public final void bindAirQuality(WeatherData weather) {
      if (weather == null) {
         return;
      }

      int aqi;
      if (weather.getAirQuality() != null) {
         // The AQI is truncated to an int, and data with no air-quality object yields -1.
         aqi = (int) weather.getAirQuality().aqi;
      } else {
         aqi = -1;
      }

      AqiUvBinding aqiUvBinding = (AqiUvBinding) this.binding;
      // Only a positive AQI takes its level name from the data's string resource. Zero or -1 shows
      // the loading text instead, and setAirQualityValue then prints "0" for 0 but "--" for -1.
      if (aqi > 0) {
         String levelName = this.itemView.getResources().getString(weather.getAirQuality().levelNameRes);
         aqiUvBinding.aqiArcView.setValue(aqi);
         this.setAirQualityValue(aqi, levelName);
      } else {
         AirQualityArcView arcView = aqiUvBinding.aqiArcView;
         this.getString2(R.string.fenvaro_loading);
         arcView.setValue(aqi);
         this.setAirQualityValue(aqi, this.getString2(R.string.fenvaro_loading));
      }
   }

   public final void bindUvIndex(WeatherData weather) {
      List hourlyList = WeatherUtils.subListAroundNow(weather.getHourlyWeathers(), 0);
      if (hourlyList != null && !hourlyList.isEmpty()) {
         // Only the first non-null entry is handled before the loop breaks. If entry 0 itself is
         // null, the method returns before the click listeners at its end are set.
         for (int i = 0; i < hourlyList.size(); i++) {
            if (hourlyList.get(i) != null) {
               if ((HourlyWeather) hourlyList.get(0) == null) {
                  return;
               }

               List hourlyItems = WeatherUtils.subListAroundNow(weather.getHourlyWeathers(), 0);
               boolean empty = WeatherUtils.isListEmpty(hourlyItems);
               String uvValue;
               int uvIndex;
               // The hourly value is the text ReflectionUtils returns for key 32 on the first
               // entry, rounded to the nearest int, so "5.6" gives 6; non-numeric text makes
               // parseFloat throw.
               if (!empty && (uvValue = ReflectionUtils.getFieldValue((HourlyWeather) hourlyItems.get(0), 32)) != null) {
                  uvIndex = Math.round(Float.parseFloat(uvValue));
               } else {
                  uvIndex = -1;
               }

               // Fall back to the daily value when no hourly UV index is available
               if (uvIndex < 0) {
                  List dailyList = WeatherUtils.getTodayForecasts(weather);
                  if (!WeatherUtils.isListEmpty(dailyList)) {
                     DailyForecast today = (DailyForecast) dailyList.get(0);
                     String dailyUv = null;
                     if (today != null) {
                        DetailItem detail = today.getDetail(32);
                        if (detail != null) {
                           dailyUv = detail.value;
                        }
                     }
                     // The daily value is truncated rather than rounded, so "5.6" gives 5. An
                     // empty or missing detail gives -1.
                     uvIndex = !TextUtils.isEmpty(dailyUv) ? (int) Float.parseFloat(dailyUv) : -1;
                  }
               }

               AqiUvBinding aqiUvBinding = (AqiUvBinding) this.binding;
               // The index is shown as is, so a missing value appears as "-1".
               aqiUvBinding.uvValueText.setText(String.valueOf(uvIndex));
               aqiUvBinding.uvLevelText.setText(UvIndexHelper.getUvLevelText(uvIndex));
               UvLineIndexView indexView = aqiUvBinding.uvIndexView;
               aqiUvBinding.root.getContext();
               // Color of the level range containing the index, the highest level otherwise
               Iterator iterator = indexView.levels.iterator();
               int colorRes;
               while (true) {
                  if (!iterator.hasNext()) {
                     colorRes = R.color.uv_level_4;
                     break;
                  }
                  UvLevel level = (UvLevel) iterator.next();
                  // Bounds are inclusive and the first matching level in list order wins. For
                  // example, index 3 with ranges 0–2 and 3–5 takes the second range's colour.
                  if (uvIndex >= level.min && uvIndex <= level.max) {
                     colorRes = level.colorRes;
                     break;
                  }
               }
               int color = BaseApplication.instance.getResources().getColor(colorRes);
               GradientDrawable drawable = new GradientDrawable();
               drawable.setColor(color);
               drawable.setStroke(1, color);
               drawable.setCornerRadius(WeatherUtils.dpToPx(3.0F));
               // Shape 0 is a rectangle; with 3dp corners and a 1px stroke in the fill colour, the
               // border matches the fill.
               drawable.setShape(0);
               aqiUvBinding.uvLevelBackground.setBackground(drawable);
               aqiUvBinding.uvIcon.setColorFilter(color);
               break;
            }
         }
      }

      AqiUvBinding aqiUvBinding = (AqiUvBinding) this.binding;
      aqiUvBinding.uvIcon.setOnClickListener(new androidx.appcompat.app.b_2(this, 2));
      // Tapping the UV header forwards the click to the UV icon through CardClickHandler kind 1.
      aqiUvBinding.uvHeader.setOnClickListener(new CardClickHandler(this, 1));
   }

   /** Reports that the air quality screen was opened from this card, for the city shown. */
   public final void onDetailOpened(WeatherData weather) {
      Bundle params = new Bundle();
      params.putInt("city_id", weather.cityInfo.id);
      SdkRegistry.logEvent("home_aqi_card_click", params);
   }

   public CurrentWeatherCard(androidx.viewbinding.ViewBinding itemBinding) {
      super(itemBinding);
   }
}
