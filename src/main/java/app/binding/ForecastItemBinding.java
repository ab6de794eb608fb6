/*
 * Builds a binding for one forecast row from a view that already exists, checking a fixed sequence
 * of ids beneath it. Every id in the sequence is required, and the first one not found stops bind
 * with a NullPointerException naming it. The ten fields keep the root, the temperature curve, the
 * day and night icons, the date and week texts, both rain or snow probability texts and the two
 * rain or snow containers. getRoot returns the root as given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.widget.JsonImageView;
import com.fenvaro.weather8.widget.curve.CurveView;

import androidx.viewbinding.ViewBinding;
import app.binding.util.ReflectionUtils;

/** Binding view */
public final class ForecastItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CurveView tempCurve;

  @NonNull
  public final JsonImageView dayIcon;

  @NonNull
  public final JsonImageView nightIcon;

  @NonNull
  public final MyMarqueeText dateText;

  @NonNull
  public final AppCompatTextView dayRainSnowProb;

  @NonNull
  public final AppCompatTextView nightRainSnowProb;

  @NonNull
  public final MyMarqueeText weekText;

  @NonNull
  public final LinearLayout snowRainDayView;

  @NonNull
  public final LinearLayout snowRainNightView;

  public ForecastItemBinding(@NonNull LinearLayout rootView, @NonNull CurveView tempCurve,
      @NonNull JsonImageView dayIcon, @NonNull JsonImageView nightIcon,
      @NonNull MyMarqueeText dateText, @NonNull AppCompatTextView dayRainSnowProb,
      @NonNull AppCompatTextView nightRainSnowProb, @NonNull MyMarqueeText weekText,
      @NonNull LinearLayout snowRainDayView, @NonNull LinearLayout snowRainNightView) {
    this.rootView = rootView;
    this.tempCurve = tempCurve;
    this.dayIcon = dayIcon;
    this.nightIcon = nightIcon;
    this.dateText = dateText;
    this.dayRainSnowProb = dayRainSnowProb;
    this.nightRainSnowProb = nightRainSnowProb;
    this.weekText = weekText;
    this.snowRainDayView = snowRainDayView;
    this.snowRainNightView = snowRainNightView;
  }

  @NonNull
  public static ForecastItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    missingId:
    {
      // The order of these checks decides which id is reported when several are missing: with both
      // iv_day and tv_week absent, the break happens at iv_day and the message names iv_day.
      id = R.id.item_bezier_temp;
      CurveView tempCurve = (CurveView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (tempCurve == null) {
        break missingId;
      }
      // This cast runs only after the curve lookup succeeds, so a missing item_bezier_temp is
      // reported as a NullPointerException even when the root is not a LinearLayout; otherwise a
      // wrong root type fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.iv_day;
      // A view found with the right id but another class fails its cast with ClassCastException
      // rather than being reported as missing.
      JsonImageView dayIcon = (JsonImageView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.iv_night;
      JsonImageView nightIcon =
          (JsonImageView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (nightIcon == null) {
        break missingId;
      }

      id = R.id.iv_snow_rain_day;
      AppCompatImageView ivSnowRainDay =
          (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (ivSnowRainDay == null) {
        break missingId;
      }

      id = R.id.iv_snow_rain_night;
      AppCompatImageView ivSnowRainNight =
          (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (ivSnowRainNight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MyMarqueeText dateText = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_day_rain_snow_prob;
      AppCompatTextView dayRainSnowProb =
          (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (dayRainSnowProb == null) {
        break missingId;
      }

      id = R.id.tv_night_desc;
      AppCompatTextView nightDesc =
          (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (nightDesc == null) {
        break missingId;
      }

      id = R.id.tv_night_rain_snow_prob;
      AppCompatTextView nightRainSnowProb =
          (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (nightRainSnowProb == null) {
        break missingId;
      }

      id = R.id.tv_week;
      MyMarqueeText weekText = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.tv_wind_di;
      AppCompatTextView tvWindDi =
          (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (tvWindDi == null) {
        break missingId;
      }

      id = R.id.view_snow_rain_day;
      LinearLayout snowRainDayView =
          (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (snowRainDayView == null) {
        break missingId;
      }

      id = R.id.view_snow_rain_night;
      LinearLayout snowRainNightView =
          (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (snowRainNightView == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, and the constructor does not check
      // again.
      return new ForecastItemBinding(rootLayout, tempCurve, dayIcon, nightIcon,
          dateText, dayRainSnowProb, nightRainSnowProb, weekText, snowRainDayView,
          snowRainNightView);
    }
    // getResourceName needs the id to exist in resources, and id here is always one of the R.id
    // constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
