/*
 * Holds the views of a settings screen built on a LinearLayout: a title view, five section
 * layouts, eighteen arrow-style rows and three switch rows. The binding does no lookup, so whoever
 * calls the constructor supplies every view. The final fields then give direct access to each one,
 * with getRoot returning the outer layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.common.component.widgets.SettingItemWithArrowView;
import com.fenvaro.common.component.widgets.SettingItemWithSwitchView;

import androidx.viewbinding.ViewBinding;

/** Binding view */
public final class SettingsBinding implements ViewBinding {
  /**
   * rootView shares the LinearLayout type with the five section fields, so only its field name and
   * getRoot tell it apart from them.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonNormalTitleView titleView;

  /**
   * The section layouts are held separately from the rows, and nothing here records which row sits
   * in which section.
   */
  @NonNull
  public final LinearLayout sectionGeneral;

  @NonNull
  public final LinearLayout sectionDisplay;

  @NonNull
  public final LinearLayout sectionAlerts;

  @NonNull
  public final LinearLayout sectionUnits;

  @NonNull
  public final LinearLayout sectionAbout;

  @NonNull
  public final SettingItemWithArrowView itemTemperatureUnit;

  @NonNull
  public final SettingItemWithArrowView itemWindUnit;

  @NonNull
  public final SettingItemWithArrowView itemPressureUnit;

  @NonNull
  public final SettingItemWithArrowView itemTimeFormat;

  @NonNull
  public final SettingItemWithArrowView itemLanguage;

  /**
   * The three switch rows use SettingItemWithSwitchView, a different type from the arrow rows, so
   * the compiler rejects a switch row passed where an arrow row is expected.
   */
  @NonNull
  public final SettingItemWithSwitchView switchNotification;

  @NonNull
  public final SettingItemWithSwitchView switchAutoLocate;

  @NonNull
  public final SettingItemWithSwitchView switchDarkMode;

  @NonNull
  public final SettingItemWithArrowView itemAbout;

  @NonNull
  public final SettingItemWithArrowView itemFeedback;

  @NonNull
  public final SettingItemWithArrowView itemShare;

  @NonNull
  public final SettingItemWithArrowView itemRate;

  @NonNull
  public final SettingItemWithArrowView itemPrivacy;

  @NonNull
  public final SettingItemWithArrowView itemUpdate;

  @NonNull
  public final SettingItemWithArrowView itemClearCache;

  @NonNull
  public final SettingItemWithArrowView itemVersion;

  @NonNull
  public final SettingItemWithArrowView itemContact;

  @NonNull
  public final SettingItemWithArrowView itemHelp;

  @NonNull
  public final SettingItemWithArrowView itemFaq;

  @NonNull
  public final SettingItemWithArrowView itemTerms;

  @NonNull
  public final SettingItemWithArrowView itemLicense;

  /**
   * Argument order is the only thing tying each view to its field. With eighteen
   * SettingItemWithArrowView parameters and six LinearLayout ones, swapping two of the same type
   * compiles but makes, for example, itemWindUnit hold the view meant for itemPressureUnit.
   * Callers must keep the order: the five unit and format rows, then the three switches, then
   * itemAbout through itemLicense.
   */
  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull CommonNormalTitleView titleView,
      @NonNull LinearLayout sectionGeneral, @NonNull LinearLayout sectionDisplay,
      @NonNull LinearLayout sectionAlerts, @NonNull LinearLayout sectionUnits,
      @NonNull LinearLayout sectionAbout, @NonNull SettingItemWithArrowView itemTemperatureUnit,
      @NonNull SettingItemWithArrowView itemWindUnit,
      @NonNull SettingItemWithArrowView itemPressureUnit,
      @NonNull SettingItemWithArrowView itemTimeFormat,
      @NonNull SettingItemWithArrowView itemLanguage,
      @NonNull SettingItemWithSwitchView switchNotification,
      @NonNull SettingItemWithSwitchView switchAutoLocate,
      @NonNull SettingItemWithSwitchView switchDarkMode,
      @NonNull SettingItemWithArrowView itemAbout,
      @NonNull SettingItemWithArrowView itemFeedback,
      @NonNull SettingItemWithArrowView itemShare, @NonNull SettingItemWithArrowView itemRate,
      @NonNull SettingItemWithArrowView itemPrivacy, @NonNull SettingItemWithArrowView itemUpdate,
      @NonNull SettingItemWithArrowView itemClearCache,
      @NonNull SettingItemWithArrowView itemVersion,
      @NonNull SettingItemWithArrowView itemContact, @NonNull SettingItemWithArrowView itemHelp,
      @NonNull SettingItemWithArrowView itemFaq, @NonNull SettingItemWithArrowView itemTerms,
      @NonNull SettingItemWithArrowView itemLicense) {
    // @NonNull is only an annotation, so a null argument is stored here without complaint.
    this.rootView = rootView;
    this.titleView = titleView;
    this.sectionGeneral = sectionGeneral;
    this.sectionDisplay = sectionDisplay;
    this.sectionAlerts = sectionAlerts;
    this.sectionUnits = sectionUnits;
    this.sectionAbout = sectionAbout;
    this.itemTemperatureUnit = itemTemperatureUnit;
    this.itemWindUnit = itemWindUnit;
    this.itemPressureUnit = itemPressureUnit;
    this.itemTimeFormat = itemTimeFormat;
    this.itemLanguage = itemLanguage;
    this.switchNotification = switchNotification;
    this.switchAutoLocate = switchAutoLocate;
    this.switchDarkMode = switchDarkMode;
    this.itemAbout = itemAbout;
    this.itemFeedback = itemFeedback;
    this.itemShare = itemShare;
    this.itemRate = itemRate;
    this.itemPrivacy = itemPrivacy;
    this.itemUpdate = itemUpdate;
    this.itemClearCache = itemClearCache;
    this.itemVersion = itemVersion;
    this.itemContact = itemContact;
    this.itemHelp = itemHelp;
    this.itemFaq = itemFaq;
    this.itemTerms = itemTerms;
    this.itemLicense = itemLicense;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
