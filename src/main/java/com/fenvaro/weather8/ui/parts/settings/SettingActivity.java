/*
 * Runs the settings screen. It inflates the layout, checks that every row it needs is present,
 * wires each row to a shared listener class with a numeric code, and refreshes the rows' end text
 * and switch states in onResume, so values changed elsewhere appear when the screen returns to the
 * front. Rows with a list of choices open SettingSelectDialogActivity through showSelectDialog,
 * which passes a "type" code and a shared-element transition on the row and its title.
 * bindEndContent turns a setting object's entry list into the label at a row's end. Posting
 * "recreate_setting_activity" on LiveEventBus rebuilds the whole activity.
 */
package com.fenvaro.weather8.ui.parts.settings;

import android.app.ActivityOptions;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.b0_2;
import androidx.core.widget.NestedScrollView;

import base.BaseBindingActivity;

import app.binding.SettingsBinding;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.SettingItemWithArrowView;
import com.fenvaro.common.component.widgets.SettingItemWithSwitchView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro.weather.base.application.BaseApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.settings.listeners.SettingClickListener;
import app.settings.listeners.SettingItemClickListener;
import app.settings.listeners.SettingLongClickListener;

import app.mutability.ObjectHolder;

import app.notify2.NotificationHelper;

import app.settings.FontScaleSetting;
import app.settings.OptionEntry;
import app.settings.SevereWeatherSetting;
import app.settings.UnitSettingsPage;
import app.settings.WeatherSourceSetting;
import app.settings.listeners.NotificationThemeProvider;

import app.support.Debounce;
import app.support.WeatherUtils;

import androidx.viewbinding.ViewBinding;

import androidx.core.util.Pair;
import androidx.core.app.ActivityOptionsCompat;

import app.binding.util.ReflectionUtils;
import static app.binding.util.WeatherUtils.Companion;

import java.util.ArrayList;

public class SettingActivity extends BaseBindingActivity {

    public static final int DEFAULT_TYPE = 0;

    // Looks up every required view and reports the first one that is missing.
    @Override
    public final ViewBinding inflateBinding() {
        // The layout is inflated with no parent and is not attached, so the root comes back as is
        // and is later cast to LinearLayout for the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // id is reassigned before each lookup. When a lookup returns null, the break therefore
        // leaves id holding the ID of the missing view, which the error message below names.
        int id;
        lookup:
        {
            id = R.id.ct_title;
            CommonNormalTitleView titleView = (CommonNormalTitleView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (titleView == null) break lookup;
            id = R.id.ll_about_layout;
            LinearLayout aboutLayout = (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, view);
            if (aboutLayout == null) break lookup;
            id = R.id.ll_display_layout;
            LinearLayout displayLayout = (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, view);
            if (displayLayout == null) break lookup;
            id = R.id.ll_notication_layout;
            LinearLayout noticationLayout = (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, view);
            if (noticationLayout == null) break lookup;
            id = R.id.ll_push_layout;
            LinearLayout pushLayout = (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, view);
            if (pushLayout == null) break lookup;
            id = R.id.ll_unit_layout;
            LinearLayout unitLayout = (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, view);
            if (unitLayout == null) break lookup;
            // The scroll view, and the banner ad at the end, are only checked for presence.
            // Neither is passed to the SettingsBinding constructor.
            id = R.id.scrollview_layout;
            if ((NestedScrollView) ReflectionUtils.findViewByIdRecursive(id, view) == null) break lookup;
            id = R.id.setting_display_check_for_update;
            SettingItemWithArrowView checkForUpdate = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (checkForUpdate == null) break lookup;
            id = R.id.setting_display_datasource;
            SettingItemWithArrowView dataSource = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (dataSource == null) break lookup;
            id = R.id.setting_display_feedback;
            SettingItemWithArrowView feedback = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (feedback == null) break lookup;
            id = R.id.setting_display_font_size;
            SettingItemWithArrowView fontSize = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (fontSize == null) break lookup;
            id = R.id.setting_display_privacy_policy;
            SettingItemWithArrowView privacyPolicy = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (privacyPolicy == null) break lookup;
            id = R.id.setting_display_use_24_hour;
            SettingItemWithSwitchView use24Hour = (SettingItemWithSwitchView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (use24Hour == null) break lookup;
            id = R.id.setting_display_use_anim;
            SettingItemWithSwitchView useAnim = (SettingItemWithSwitchView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (useAnim == null) break lookup;
            id = R.id.setting_notication_allow;
            SettingItemWithSwitchView notificationAllow = (SettingItemWithSwitchView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (notificationAllow == null) break lookup;
            id = R.id.setting_notification_smart_info;
            SettingItemWithArrowView smartInfo = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (smartInfo == null) break lookup;
            id = R.id.setting_notification_style;
            SettingItemWithArrowView notificationStyle = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (notificationStyle == null) break lookup;
            id = R.id.setting_push_daily;
            SettingItemWithArrowView pushDaily = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (pushDaily == null) break lookup;
            id = R.id.setting_push_severe_alters;
            SettingItemWithArrowView pushSevereAlerts = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (pushSevereAlerts == null) break lookup;
            id = R.id.setting_push_temp_change;
            SettingItemWithArrowView pushTempChange = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (pushTempChange == null) break lookup;
            id = R.id.setting_rate_for_us;
            SettingItemWithArrowView rateForUs = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (rateForUs == null) break lookup;
            id = R.id.setting_share;
            SettingItemWithArrowView share = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (share == null) break lookup;
            id = R.id.setting_unit_date_format;
            SettingItemWithArrowView dateFormat = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (dateFormat == null) break lookup;
            id = R.id.setting_unit_precipitation;
            SettingItemWithArrowView precipitation = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (precipitation == null) break lookup;
            id = R.id.setting_unit_pressure;
            SettingItemWithArrowView pressure = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (pressure == null) break lookup;
            id = R.id.setting_unit_temperature;
            SettingItemWithArrowView temperature = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (temperature == null) break lookup;
            id = R.id.setting_unit_visibility;
            SettingItemWithArrowView visibility = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (visibility == null) break lookup;
            id = R.id.setting_unit_wind_speed;
            SettingItemWithArrowView windSpeed = (SettingItemWithArrowView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (windSpeed == null) break lookup;
            id = R.id.small_horizon_banner_ad;
            if ((SmallHorizonBannerAdView) ReflectionUtils.findViewByIdRecursive(id, view) == null) break lookup;
            // This is reached only when every lookup found its view. Argument order must match the
            // SettingsBinding constructor, since many arguments share a type and a swap would
            // still compile.
            return new SettingsBinding((LinearLayout) view, titleView,
                    aboutLayout, displayLayout, noticationLayout, pushLayout,
                    unitLayout, checkForUpdate, dataSource, feedback, fontSize,
                    privacyPolicy, use24Hour, useAnim, notificationAllow, smartInfo,
                    notificationStyle, pushDaily, pushSevereAlerts, pushTempChange, rateForUs,
                    share, dateFormat, precipitation, pressure, temperature,
                    visibility, windSpeed);
        }
        // Example: if the view with id setting_share is absent, the block breaks there and the
        // exception text ends with that resource's full name, in the form
        // package:id/setting_share.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewBound() {
    }

    /**
     * Each click listener gets this activity and a code. Listeners built from the same class
     * differ only in that code. The codes are distinct within each class: 0 to 13 for
     * SettingItemClickListener, 0 to 7 for SettingClickListener, and 0 and 1 for the two
     * long-click listeners on the title views.
     */
    @Override
    public final void setupViews() {
        ((SettingsBinding) binding).titleView.getEndImagView().setImageResource(R.drawable.ic_drawer_07_widgets);
        ((SettingsBinding) binding).titleView.setOnEndImageClickListener(new SettingClickListener(this, 2));
        ((SettingsBinding) binding).switchDarkMode.setOnClickListener(new SettingItemClickListener(this, 0));
        ((SettingsBinding) binding).itemFeedback.setOnClickListener(new SettingClickListener(this, 3));
        ((SettingsBinding) binding).itemAbout.setOnClickListener(new SettingClickListener(this, 4));
        ((SettingsBinding) binding).itemPrivacy.setOnClickListener(new SettingItemClickListener(this, 2));
        ((SettingsBinding) binding).itemRate.setOnClickListener(new SettingItemClickListener(this, 3));
        ((SettingsBinding) binding).itemShare.setOnClickListener(new SettingItemClickListener(this, 4));
        ((SettingsBinding) binding).itemPrivacy.getTitleView().setOnLongClickListener(new SettingLongClickListener(0));
        ((SettingsBinding) binding).itemRate.getTitleView().setOnLongClickListener(new SettingLongClickListener(1));
        ((SettingsBinding) binding).itemFaq.setOnClickListener(new SettingItemClickListener(this, 10));
        ((SettingsBinding) binding).itemLicense.setOnClickListener(new SettingItemClickListener(this, 11));
        ((SettingsBinding) binding).itemContact.setOnClickListener(new SettingItemClickListener(this, 12));
        ((SettingsBinding) binding).itemTerms.setOnClickListener(new SettingItemClickListener(this, 13));
        ((SettingsBinding) binding).itemVersion.setOnClickListener(new SettingItemClickListener(this, 1));
        ((SettingsBinding) binding).itemHelp.setOnClickListener(new SettingClickListener(this, 5));

        ((SettingsBinding) binding).switchNotification.setOnClickListener(new SettingItemClickListener(this, 5));

        ((SettingsBinding) binding).switchAutoLocate.setOnClickListener(new SettingItemClickListener(this, 6));

        ((SettingsBinding) binding).itemTimeFormat.setOnClickListener(new SettingItemClickListener(this, 7));
        ((SettingsBinding) binding).itemWindUnit.setOnClickListener(new SettingClickListener(this, 6));
        ((SettingsBinding) binding).itemTemperatureUnit.setOnClickListener(new SettingItemClickListener(this, 8));
        ((SettingsBinding) binding).itemLanguage.setOnClickListener(new SettingItemClickListener(this, 9));
        ((SettingsBinding) binding).itemPressureUnit.setOnClickListener(new SettingClickListener(this, 7));

        ((SettingsBinding) binding).itemClearCache.setOnClickListener(new SettingClickListener(this, 0));
        ((SettingsBinding) binding).itemUpdate.setOnClickListener(new SettingClickListener(this, 1));
    }

    /**
     * The observer is tied to this activity's lifecycle. recreate() rebuilds the activity with a
     * fresh view hierarchy, so every row is set up again from scratch.
     */
    @Override
    public final void observeEvents() {
        LiveEventBus.get("recreate_setting_activity").observe(this, event -> recreate());
    }

    /**
     * Runs each time the screen comes back to the front, including after
     * SettingSelectDialogActivity closes, so a choice made in the dialog shows here once this
     * screen resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        System.currentTimeMillis();
        // One flag drives both the switch state and whether itemFeedback is shown. The row is
        // removed from layout (GONE) while the flag is false.
        boolean enabled = NotificationHelper.isMainBarNotificationEnabled();
        ((SettingsBinding) binding).switchDarkMode.setSwitchState(enabled);
        ((SettingsBinding) binding).itemFeedback.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // The notification style row (itemFeedback) names the style in use.
        ((SettingsBinding) binding).itemFeedback.setEndContent(getString(new NotificationThemeProvider().getTheme().nameResId));
        // Each row builds its setting object with the same constructor argument that
        // SettingSelectDialogActivity uses for the matching type: UnitSettingsPage(3) here and for
        // type 21, and SevereWeatherSetting(4) here and for type 22.
        bindEndContent(((SettingsBinding) binding).itemPrivacy, new UnitSettingsPage(3));
        bindEndContent(((SettingsBinding) binding).itemRate, new SevereWeatherSetting(4));

        // The stored push time is read again on each resume and may be null when the key has never
        // been written. It is formatted using the current 24-hour flag from Companion.
        String time = NotificationHelper.getWeatherPreferences().getString("key_data_daily_weather_push_hh_mm", null);
        String format = WeatherUtils.formatSunTimeLabel(this, Companion.is24HourFormat(), time);
        ((SettingsBinding) binding).itemShare.setEndContent(format);
        // UnitSettingsPage arguments 4, 6, 2, 5, 0 and 1 on these six rows match dialog types 31
        // to 36 in that order. FontScaleSetting(4) and WeatherSourceSetting(4) below match types
        // 41 and 42.
        bindEndContent(((SettingsBinding) binding).itemFaq, new UnitSettingsPage(4));
        bindEndContent(((SettingsBinding) binding).itemLicense, new UnitSettingsPage(6));
        bindEndContent(((SettingsBinding) binding).itemContact, new UnitSettingsPage(2));
        bindEndContent(((SettingsBinding) binding).itemTerms, new UnitSettingsPage(5));
        bindEndContent(((SettingsBinding) binding).itemVersion, new UnitSettingsPage(0));
        bindEndContent(((SettingsBinding) binding).itemHelp, new UnitSettingsPage(1));
        bindEndContent(((SettingsBinding) binding).itemTimeFormat, new FontScaleSetting(4));
        bindEndContent(((SettingsBinding) binding).itemWindUnit, new WeatherSourceSetting(4));

        // 设置其他值
        ((SettingsBinding) binding).switchNotification.setSwitchState(Companion.is24HourFormat());
        ((SettingsBinding) binding).switchAutoLocate.setSwitchState(Companion.isAnimationEnabled());
        System.currentTimeMillis();
    }

    // Shows the title of the currently selected option as the item's end text.
    public static void bindEndContent(SettingItemWithArrowView view, b0_2 option) {
        // s() is called before m() and before the entries are read, the same order
        // SettingSelectDialogActivity uses when it sets up its radio buttons.
        option.s();
        int currentSelection = option.m();
        String displayText = null;

        // The first entry whose color equals m() wins. Its title is used when non-empty; otherwise
        // the string resource in entry.index is used. Example: for entries with color 0, 1 and 2,
        // where m() returns 1, the second entry's text is shown.
        for (OptionEntry entry : (ArrayList<OptionEntry>) option.a) {
            if (entry.color == currentSelection) {
                displayText = TextUtils.isEmpty(entry.title)
                        ? BaseApplication.instance.getResources().getString(entry.index)
                        : entry.title;
                break;
            }
        }

        // If no entry matched, displayText is still null and null is handed to setEndContent.
        view.setEndContent(displayText);
    }

    /**
     * Visits only the direct children of container, not nested layouts. Marquee text is set to 13
     * sp, arrow and switch items get setTextSize(16), and any other child is left unchanged.
     */
    public static void applyTextSizes(LinearLayout container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);

            if (child instanceof MyMarqueeText) {
                MyMarqueeText mmt = (MyMarqueeText) child;
                mmt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            } else if (child instanceof SettingItemWithArrowView) {
                SettingItemWithArrowView siwav = (SettingItemWithArrowView) child;
                siwav.setTextSize(16);
            } else if (child instanceof SettingItemWithSwitchView) {
                SettingItemWithSwitchView siwsv = (SettingItemWithSwitchView) child;
                siwsv.setTextSize(16);
            }
        }
    }

    /**
     * Returns without opening anything when Debounce.tooSoon() is true. type becomes the "type"
     * extra that SettingSelectDialogActivity switches on: only 21, 22, 31 to 36, 41 and 42 build a
     * setting there, and a value of 0 or less returns at once.
     */
    public final void showSelectDialog(int type, SettingItemWithArrowView view) {
        if (Debounce.tooSoon()) {
            return;
        }
        // The row and its title are the shared elements, named by the two transition-name strings.
        // The dialog's layout needs views with matching transition names for the scene transition
        // to pair them.
        Pair<View, String>[] elements = new Pair[]{
                new Pair<View, String>(view, getString(R.string.setting_transition_name_item)),
                new Pair<View, String>(view.getTitleView(), getString(R.string.setting_transition_name_item_title))
        };
        Intent intent = new Intent(this, SettingSelectDialogActivity.class);
        intent.putExtra("type", type);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, elements);
        // The options bundle carries the scene transition. Without it, the dialog would open with
        // the default activity animation.
        startActivity(intent, options.toBundle());
    }
}
