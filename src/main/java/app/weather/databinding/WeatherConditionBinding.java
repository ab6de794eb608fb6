/*
 * Collects the views of a weather-condition panel, a ConstraintLayout root with twenty child
 * entries, into one binding. bind() searches the given root for each required ID in a fixed order,
 * wraps the four condition_* children with AlertViewBinding.bind, and hands everything to the
 * variant-0 constructor. The first ID not found ends the search with a NullPointerException naming
 * it. A second constructor, variant 1, fills the same fields from a different mix of image views,
 * item bindings, containers and a Group, so what a field holds depends on variant.
 */
package app.weather.databinding;

import com.fenvaro.weather.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;


import binding.AlertViewBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.datasource.MyRecyclerViewForClick;
import com.fenvaro.common.component.widgets.view.LottieAnimationImageView;

import app.binding.util.ReflectionUtils;

public final class WeatherConditionBinding implements androidx.viewbinding.ViewBinding {
  // Tells which constructor built this binding.
  public final int variant;

  /**
   * Set from the root argument in both constructors, so it is always the binding's root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Several fields are typed Object, androidx.viewbinding.ViewBinding or View because the two constructors store different
   * types in them. Callers must check variant before casting.
   */
  @NonNull
  public final Object conditionRainProp;

  /**
   * Holds an AlertViewBinding in variant 0 and the fifth AppCompatImageView in variant 1;
   * conditionRainProp likewise holds a binding or the fourth image.
   */
  @NonNull
  public final Object conditionTemp;

  /**
   * Typed as ViewBinding because both variants store an AlertViewBinding here: the
   * condition_visible binding in variant 0 and the first item in variant 1. conditionWind does the
   * same with the second item.
   */
  @NonNull
  public final androidx.viewbinding.ViewBinding conditionVisible;

  @NonNull
  public final androidx.viewbinding.ViewBinding conditionWind;

  /**
   * A plain View in both variants: the div_clickview child, or the view argument of the variant-1
   * constructor.
   */
  @NonNull
  public final View divClickview;

  @NonNull
  public final ConstraintLayout divHourOrDay;

  @NonNull
  public final ConstraintLayout divOverview;

  /**
   * A ConstraintLayout in variant 0 but the first AppCompatImageView in variant 1; divTitle and
   * divTryAgain take the second and third images the same way.
   */
  @NonNull
  public final View divOverviewCondication;

  @NonNull
  public final View divTitle;

  @NonNull
  public final View divTryAgain;

  /**
   * An ImageView in variant 0 and an AlertViewBinding in variant 1. The same split applies to
   * ivWeatherIcon, progressBarLoadding, rvHourOrDaily and viewLine, which take the fifth, sixth,
   * seventh and third items in variant 1.
   */
  @NonNull
  public final Object ivCheckbox;

  @NonNull
  public final Object ivWeatherIcon;

  @NonNull
  public final Object progressBarLoadding;

  @NonNull
  public final Object rvHourOrDaily;

  /**
   * A MyMarqueeText in variant 0 and the sixth image in variant 1; tvDesc likewise holds a
   * TextView or the seventh image.
   */
  @NonNull
  public final View tvDatasourceTitle;

  @NonNull
  public final View tvDesc;

  /**
   * A TextView in variant 0 but a Group in variant 1, so calls that need text must check variant
   * first; tvRetry and tvTemp hold the eighth and ninth images in that variant.
   */
  @NonNull
  public final View tvFailTips;

  @NonNull
  public final View tvRetry;

  @NonNull
  public final View tvTemp;

  @NonNull
  public final Object viewLine;

  /**
   * Fills fields purely by argument position, ignoring field names. For example, the second image
   * lands in divTitle and the first container in divHourOrDay. Callers must read fields by this
   * mapping, not by their names.
   */
  public WeatherConditionBinding(@NonNull ConstraintLayout rootView, @NonNull View view,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatImageView thirdIcon, @NonNull AppCompatImageView fourthIcon,
      @NonNull AppCompatImageView fifthIcon, @NonNull AlertViewBinding firstItem,
      @NonNull AlertViewBinding secondItem, @NonNull AlertViewBinding thirdItem,
      @NonNull AlertViewBinding fourthItem, @NonNull AlertViewBinding fifthItem,
      @NonNull AlertViewBinding sixthItem, @NonNull AlertViewBinding seventhItem,
      @NonNull AppCompatImageView sixthIcon, @NonNull AppCompatImageView seventhIcon,
      @NonNull ConstraintLayout firstContainer, @NonNull ConstraintLayout secondContainer,
      @NonNull Group group, @NonNull AppCompatImageView eighthIcon,
      @NonNull AppCompatImageView ninthIcon) {
    // Marks this mapping so readers of variant can tell which types the Object and View fields
    // hold.
    variant = 1;
    this.rootView = rootView;
    this.divClickview = view;
    this.divOverviewCondication = firstIcon;
    this.divTitle = secondIcon;
    this.divTryAgain = thirdIcon;
    this.conditionRainProp = fourthIcon;
    this.conditionTemp = fifthIcon;
    this.conditionVisible = firstItem;
    this.conditionWind = secondItem;
    this.viewLine = thirdItem;
    this.ivCheckbox = fourthItem;
    this.ivWeatherIcon = fifthItem;
    this.progressBarLoadding = sixthItem;
    this.rvHourOrDaily = seventhItem;
    this.tvDatasourceTitle = sixthIcon;
    this.tvDesc = seventhIcon;
    this.divHourOrDay = firstContainer;
    this.divOverview = secondContainer;
    this.tvFailTips = group;
    this.tvRetry = eighthIcon;
    this.tvTemp = ninthIcon;
  }

  /**
   * Each argument goes to the field of the same name; bind() builds its bindings through this
   * constructor.
   */
  public WeatherConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertViewBinding conditionRainProp, @NonNull AlertViewBinding conditionTemp,
      @NonNull AlertViewBinding conditionVisible, @NonNull AlertViewBinding conditionWind,
      @NonNull View divClickview, @NonNull ConstraintLayout divHourOrDay,
      @NonNull ConstraintLayout divOverview, @NonNull ConstraintLayout divOverviewCondication,
      @NonNull ConstraintLayout divTitle, @NonNull ConstraintLayout divTryAgain,
      @NonNull ImageView ivCheckbox, @NonNull LottieAnimationImageView ivWeatherIcon,
      @NonNull ContentLoadingProgressBar progressBarLoadding,
      @NonNull MyRecyclerViewForClick rvHourOrDaily,
      @NonNull MyMarqueeText tvDatasourceTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvFailTips, @NonNull TextView tvRetry, @NonNull TextView tvTemp,
      @NonNull View viewLine) {
    variant = 0;
    this.rootView = rootView;
    this.conditionRainProp = conditionRainProp;
    this.conditionTemp = conditionTemp;
    this.conditionVisible = conditionVisible;
    this.conditionWind = conditionWind;
    this.divClickview = divClickview;
    this.divHourOrDay = divHourOrDay;
    this.divOverview = divOverview;
    this.divOverviewCondication = divOverviewCondication;
    this.divTitle = divTitle;
    this.divTryAgain = divTryAgain;
    this.ivCheckbox = ivCheckbox;
    this.ivWeatherIcon = ivWeatherIcon;
    this.progressBarLoadding = progressBarLoadding;
    this.rvHourOrDaily = rvHourOrDaily;
    this.tvDatasourceTitle = tvDatasourceTitle;
    this.tvDesc = tvDesc;
    this.tvFailTips = tvFailTips;
    this.tvRetry = tvRetry;
    this.tvTemp = tvTemp;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both branches return rootView, so the result does not depend on variant.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * rootView must be a ConstraintLayout with every required ID beneath it. It is cast only after
   * the first eight lookups succeed, so an earlier absent ID is reported by a NullPointerException
   * before a wrong root type would give a ClassCastException.
   */
  @NonNull
  public static WeatherConditionBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the code after the block can name it when it is absent.
    int id;
    // A break from this labeled block skips the return and falls through to the exception.
    missingId: {
      id = R.id.condition_rain_prop;
      View conditionRainProp = ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (conditionRainProp == null) {
        break missingId;
      }
      // Each condition child is wrapped right after it is found, before the next ID is searched.
      AlertViewBinding binding_conditionRainProp = AlertViewBinding.bind(conditionRainProp);

      id = R.id.condition_temp;
      View conditionTemp = ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (conditionTemp == null) {
        break missingId;
      }
      AlertViewBinding binding_conditionTemp = AlertViewBinding.bind(conditionTemp);

      id = R.id.condition_visible;
      View conditionVisible = ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (conditionVisible == null) {
        break missingId;
      }
      AlertViewBinding binding_conditionVisible = AlertViewBinding.bind(conditionVisible);

      id = R.id.condition_wind;
      View conditionWind = ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (conditionWind == null) {
        break missingId;
      }
      AlertViewBinding binding_conditionWind = AlertViewBinding.bind(conditionWind);

      id = R.id.div_clickview;
      View divClickview = ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (divClickview == null) {
        break missingId;
      }

      id = R.id.div_hour_or_day;
      ConstraintLayout divHourOrDay =
          (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (divHourOrDay == null) {
        break missingId;
      }

      id = R.id.div_overview;
      ConstraintLayout divOverview =
          (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (divOverview == null) {
        break missingId;
      }

      id = R.id.div_overview_condication;
      ConstraintLayout divOverviewCondication =
          (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (divOverviewCondication == null) {
        break missingId;
      }

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.div_title;
      ConstraintLayout divTitle =
          (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (divTitle == null) {
        break missingId;
      }

      id = R.id.div_try_again;
      ConstraintLayout divTryAgain =
          (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (divTryAgain == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = (ImageView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      LottieAnimationImageView ivWeatherIcon =
          (LottieAnimationImageView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar_loadding;
      ContentLoadingProgressBar progressBarLoadding =
          (ContentLoadingProgressBar) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (progressBarLoadding == null) {
        break missingId;
      }

      id = R.id.rv_hour_or_daily;
      MyRecyclerViewForClick rvHourOrDaily =
          (MyRecyclerViewForClick) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (rvHourOrDaily == null) {
        break missingId;
      }

      // bind() also requires space_condition; if it is absent, the same exception is raised.
      id = R.id.space_condition;
      Space space = (Space) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_datasource_title;
      MyMarqueeText tvDatasourceTitle =
          (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (tvDatasourceTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fail_tips;
      TextView tvFailTips = (TextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (tvFailTips == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = (TextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = (TextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // Builds the result through the variant-0 constructor, so the new binding reports variant 0.
      return new WeatherConditionBinding(rootView_, binding_conditionRainProp,
          binding_conditionTemp, binding_conditionVisible, binding_conditionWind, divClickview,
          divHourOrDay, divOverview, divOverviewCondication, rootView_, divTryAgain, ivCheckbox,
          ivWeatherIcon, progressBarLoadding, rvHourOrDaily, tvDatasourceTitle, tvDesc,
          tvFailTips, tvRetry, tvTemp, viewLine);
    }
    // getResourceName turns the numeric ID into its full name, package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
