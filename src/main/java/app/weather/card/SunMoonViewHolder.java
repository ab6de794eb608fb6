/*
 * Fills one weather card in one of two modes chosen by viewType. Value 13 shows sunrise, sunset,
 * day length and the sun's place on an arc; any other value shows moon phase, moonrise, moonset,
 * night length and the moon's place. Both modes read the first of today's daily forecasts and
 * format times in the city's time zone. The arc position goes to a SunRiseTask posted on the arc
 * layout, with 0 for the sun and 1 for the moon. viewType must be set before bindWeather runs.
 */
package app.weather.card;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CardActionBinding;
import app.binding.util.CursorUtil;
import app.res3.StringIds;
import app.support.WeatherUtils;
import app.weather.sun.SunRiseTask;
import app.weather.ui2.HomeContentBinding;

import de.EarthquakeSource;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.widget.sun.SunRiseLayout;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import model.CityInfo2;
import model.DailyForecast;
import model.HourlyWeather;

import androidx.viewbinding.ViewBinding;

import time.TimeInterval;

public final class SunMoonViewHolder extends WeatherCardHolder {
   /**
    * This field is read only in bindWeather. Its default of 0 selects the moon card, so a sun card
    * needs 13 stored here first.
    */
   public int viewType;

   /**
    * Every method below casts the base class's binding to CardActionBinding.
    */
   public SunMoonViewHolder(ViewBinding viewBinding) {
      super(viewBinding);
   }

   /**
    * Empty: all view state is set in bindWeather on each bind.
    */
   @Override
   public final void bindViews(ViewBinding viewBinding) {
   }

   @Override
   public final void bindWeather(int position, WeatherData weather) {
      // Stored first because the later steps read this.weather rather than the parameter.
      this.weather = weather;
      // View type 13 shows the sun card, any other the moon card.
      if (this.viewType == 13) {
         CardActionBinding cardBinding = (CardActionBinding)this.binding;
         // 8 is View.GONE: the sun card hides the moon-phase label, which the moon branch shows
         // with 0, View.VISIBLE.
         cardBinding.moonPhase.setVisibility(8);
         HomeContentBinding content = cardBinding.content;
         WeatherCardHolder.bindTitle(content, R.string.co_sunrise_sunset, R.string.co_more);
         List forecasts = WeatherUtils.getTodayForecasts(this.weather);
         // With no forecast for today, only the title and the label visibility change; the time,
         // length and arc views keep their earlier content.
         if (forecasts != null && forecasts.size() > 0) {
            DailyForecast today = (DailyForecast)forecasts.get(0);
            TimeInterval dayInterval = CursorUtil.toInterval(today);
            SimpleDateFormat format = WeatherUtils.getHourFormat();
            // Times appear in the city's time zone, not the device's.
            format.setTimeZone(this.weather.cityInfo.timeZone);
            String dayLabel = this.getString2(R.string.Accu_Day);
            long sunset = dayInterval.end;
            long sunrise = dayInterval.start;
            // Example: sunrise 06:00 and sunset 18:30 give 45,000,000 ms, which formatDuration
            // renders as the day length.
            long dayLength = sunset - sunrise;
            cardBinding.dayLength.setText(String.format(Locale.US, "%s: %s", dayLabel, WeatherUtils.formatDuration(dayLength)));
            SunRiseLayout sunRise = cardBinding.sunRise;
            // A time at or below zero counts as missing and shows --:--.
            String sunriseText = sunrise <= 0L ? "--:--" : format.format(Long.valueOf(sunrise));
            ((MyMarqueeText)sunRise.binding.g).setText(R.string.lc_sunrise);
            ((TextView)sunRise.binding.f).setText(sunriseText);
            String sunsetText = sunset <= 0L ? "--:--" : format.format(Long.valueOf(sunset));
            ((MyMarqueeText)sunRise.binding.e).setText(R.string.lc_sunset);
            ((TextView)sunRise.binding.d_3).setText(sunsetText);
            // Position of the sun on its arc: 0 before sunrise, 1 after sunset.
            float now = System.currentTimeMillis();
            // Epoch milliseconds become floats here. Near 1.7e12 a float steps by 131072 ms, so
            // the arc position is exact only to about two minutes.
            float sunriseAt = sunrise;
            float percent;
            // Example: sunrise 06:00, sunset 18:00 and now 12:00 give 6 h / 12 h = 0.5. When
            // sunrise equals sunset the code falls through to daylightValue: a positive value puts
            // the sun mid-arc, otherwise it sits at the start.
            if (sunriseAt > now) {
               percent = 0.0F;
            } else if (sunset < now) {
               percent = 1.0F;
            } else if (sunrise != sunset) {
               percent = (now - sunriseAt) / dayLength;
            } else if (today.daylightValue > 0.0D) {
               percent = 0.5F;
            } else {
               percent = 0.0F;
            }

            ((ConstraintLayout)sunRise.binding.b).post(new SunRiseTask(sunRise, percent, 0));
            content.moreLayout.setOnClickListener(new androidx.appcompat.app.b_2(this, 9));
         }
      } else {
         CardActionBinding cardBinding = (CardActionBinding)this.binding;
         cardBinding.moonPhase.setVisibility(0);
         TextView moonPhase = cardBinding.moonPhase;
         // 8 is Paint.UNDERLINE_TEXT_FLAG. setFlags replaces the whole flag set, so the label is
         // underlined and its other paint flags are cleared.
         moonPhase.getPaint().setFlags(8);
         HomeContentBinding content = cardBinding.content;
         WeatherCardHolder.bindTitle(content, R.string.co_moonrise_moonset, 1);
         // The title set by bindTitle is overwritten, with every occurrence of the
         // local_exclude_char_and string removed.
         content.title.setText(this.getString2(R.string.co_moonrise_moonset).replace(this.getString2(R.string.local_exclude_char_and), ""));
         // The listener is attached before the forecast check, so the more button responds even
         // when today has no forecast.
         content.moreLayout.setOnClickListener(new NavigationClickHandler(this, 3));
         List forecasts = WeatherUtils.getTodayForecasts(this.weather);
         if (forecasts != null && forecasts.size() > 0) {
            DailyForecast today = (DailyForecast)forecasts.get(0);
            WeatherData data = this.weather;
            CityInfo2 cityInfo = data.cityInfo;
            EarthquakeSource phaseSource = new EarthquakeSource(6);
            HourlyWeather current = WeatherUtils.getCurrentItem(data);
            long time;
            // The phase time is the current hourly item's time, or the clock when there is no
            // current item. The same value also goes to the phase click listener.
            if (current == null) {
               time = System.currentTimeMillis();
            } else {
               time = current.time;
            }

            double phaseValue = phaseSource.getPhaseValue(time, cityInfo.timeZone);
            int phaseText;
            // Indexes 1 to 8 map to the eight named phases; any other index shows the generic
            // moon-phase label.
            switch(EarthquakeSource.getPhaseIndex(phaseValue)) {
            case 1:
               phaseText = StringIds.co_moon_phase_new_moon;
               break;
            case 2:
               phaseText = StringIds.co_moon_phase_waxing_crescent;
               break;
            case 3:
               phaseText = StringIds.co_moon_phase_1st_quarter;
               break;
            case 4:
               phaseText = StringIds.co_moon_phase_waxing_gibbous;
               break;
            case 5:
               phaseText = StringIds.co_moon_phase_full_moon;
               break;
            case 6:
               phaseText = StringIds.co_moon_phase_waning_gibbous;
               break;
            case 7:
               phaseText = StringIds.co_moon_phase_last_quarter;
               break;
            case 8:
               phaseText = StringIds.co_moon_phase_waning_crescent;
               break;
            default:
               phaseText = StringIds.co_moon_phase;
            }

            moonPhase.setText(phaseText);
            moonPhase.setOnClickListener(new MoonPhaseClickListener(this, time));
            long moonrise = today.moonrise;
            SimpleDateFormat format = WeatherUtils.getHourFormat();
            format.setTimeZone(this.weather.cityInfo.timeZone);
            String nightLabel = this.getString2(R.string.Accu_Night);
            // Example: daylight from 06:00 to 19:00 is 46,800,000 ms, leaving 86,400,000 −
            // 46,800,000 = 39,600,000 ms, or eleven hours of night.
            TimeInterval dayInterval = CursorUtil.toInterval(today);
            // Night length is the rest of the day after daylight.
            cardBinding.dayLength.setText(String.format(Locale.US, "%s: %s", nightLabel, WeatherUtils.formatDuration(86400000L - (dayInterval.end - dayInterval.start))));
            SunRiseLayout sunRise = cardBinding.sunRise;
            String moonriseText = moonrise <= 0L ? "--:--" : format.format(Long.valueOf(moonrise));
            ((MyMarqueeText)sunRise.binding.g).setText(R.string.lc_moonrise);
            ((TextView)sunRise.binding.f).setText(moonriseText);
            long moonset = today.moonset;
            String moonsetText = moonset <= 0L ? "--:--" : format.format(Long.valueOf(moonset));
            ((MyMarqueeText)sunRise.binding.e).setText(R.string.lc_moonset);
            ((TextView)sunRise.binding.d_3).setText(moonsetText);
            // Position of the moon on its arc, 0 when times are missing or it has not risen yet.
            float now = System.currentTimeMillis();
            float moonriseAt = moonrise;
            // A zero time counts as missing. Example: moonrise 22:00, moonset 10:00 the next day
            // and now 04:00 give 6 h / 12 h = 0.5. A moonset already past gives 1, and mode 1
            // draws the moon.
            float percent = !(moonriseAt > now) && moonrise != 0L && moonset != 0L && moonrise != moonset ? (moonset < now ? 1.0F : (now - moonriseAt) / (moonset - moonrise)) : 0.0F;
            ((ConstraintLayout)sunRise.binding.b).post(new SunRiseTask(sunRise, percent, 1));
         }
      }

   }

   /**
    * Gives the base class the card's bottom view from the binding.
    */
   @Override
   public final View getBottomView() {
      return ((CardActionBinding)this.binding).bottomView;
   }

   /**
    * Gives the base class the card's top view from the binding.
    */
   @Override
   public final View getTopView() {
      return ((CardActionBinding)this.binding).topView;
   }
}
