/*
 * Lets the user pick a time of day on hour and minute wheels, plus an AM/PM wheel in 12-hour mode.
 * The wheels start from the "hh:mm" string stored under key_data_daily_weather_push_hh_mm in the
 * weather preferences. The BaseActivity hooks split the work: inflateBinding builds the binding,
 * setupViews fills each wheel from the stored or default time, and setupListeners sizes the
 * window, colours the wheels and attaches the cancel, OK and don't-remind handlers. All three
 * wheels report changes to the one shared wheelListener, and setupViews leaves the parsed hour and
 * minute text in hourText and minuteText.
 */
package com.fenvaro.weather8.ui.parts.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.d_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;



import com.fenvaro.common.component.widgets.view.WheelView;
import com.fenvaro.weather.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.SettingSelectTimeBinding;

import androidx.viewbinding.ViewBinding;

import app.binding.util.ReflectionUtils;
import app.binding.util.WeatherUtils;

import app.bridge.TaggedAdapter;

import base.BaseActivity;

import app.core.ProxyHandler;

import app.notify2.NotificationHelper;

import app.settings.listeners.TimeSelectionClickListener;

/**
 * Activity for selecting the time.
 */
public class SettingSelectTimeActivity extends BaseActivity {
    /**
     * Zero, used as the starting hour and minute index in setupViews and as the start of the
     * minute-label loop.
     */
    public static final int DEFAULT_INT = 0;
    public String hourText;
    public String minuteText;
    /**
     * A single listener instance, tagged 29, is set on the hour, minute and AM/PM wheels, so
     * changes on any of them reach the same object.
     */
    public final TaggedAdapter wheelListener = new TaggedAdapter(this, 29);
    public String selectedTime;
    /**
     * Registered in a field initializer so registration happens during construction, before the
     * activity starts, as the activity result API requires; results go to a ProxyHandler tagged
     * 28.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ProxyHandler(this, 28));


    /**
     * Binds the layout's views, failing when a required one is missing.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_select_time, null, false);
        // id always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names that first missing view.
        int id = R.id.am_pm_wheel_view;
        WheelView amPmWheel = (WheelView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (amPmWheel != null) {
            id = R.id.btn_cancel;
            TextView btnCancel = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (btnCancel != null) {
                id = R.id.btn_ok;
                TextView btnOk = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                if (btnOk != null) {
                    id = R.id.hour_wheel_view;
                    WheelView hourWheel = (WheelView) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (hourWheel != null) {
                        id = R.id.minu_wheel_view;
                        WheelView minuteWheel = (WheelView) ReflectionUtils.findViewByIdRecursive(id, view);
                        if (minuteWheel != null) {
                            id = R.id.tv_dont_remind;
                            TextView btnDontRemind = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                            if (btnDontRemind != null) {
                                id = R.id.tv_title;
                                // The title view must exist, but it is not passed into the
                                // binding.
                                if ((AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                                    return new SettingSelectTimeBinding((RelativeLayout) view, amPmWheel, btnCancel, btnOk, hourWheel, minuteWheel, btnDontRemind);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        List<String> ahs;
        List<String> mins;
        String s;
        // ah and mi end up as wheel indices, which in 12-hour mode differ from the clock hour.
        int ah = DEFAULT_INT;
        int mi = 0;
        boolean isPm = false;
        // is24 decides both the length of the hour list and whether a stored hour is folded into
        // 0–11.
        boolean is24 = WeatherUtils.Companion.is24HourFormat();
        // A null or empty stored time falls back to 8 PM with minute 00: hour index 20 in 24-hour
        // mode, or index 8 with PM selected in 12-hour mode.
        if (TextUtils.isEmpty(NotificationHelper.getWeatherPreferences()
                .getString("key_data_daily_weather_push_hh_mm", null))) {
            ah = is24 ? 20 : 8;
            hourText = is24 ? "20" : "8";
            minuteText = "00";
            mi = DEFAULT_INT;
            isPm = true;
        } else {
            s = NotificationHelper.getWeatherPreferences().getString("key_data_daily_weather_push_hh_mm", null);
            // A value with fewer than two colon-separated parts is logged and the method returns
            // before any wheel is filled. Non-numeric parts make Integer.parseInt throw
            // NumberFormatException.
            String[] hm = s.split(":");
            if (hm == null || hm.length < 2) {
                Log.e("SettingSelectTimeAc", "time set err");
                return;
            }
            hourText = hm[0];
            minuteText = hm[1];
            ah = Integer.parseInt(hourText);
            mi = Integer.parseInt(minuteText);
            // isPm comes from the 24-hour value before folding. In 12-hour mode, "14:30" gives PM
            // with hour index 2, "12:05" gives PM with index 0, and "00:15" gives AM with index 0.
            isPm = ah >= 12;
            if (!is24) {
                ah = ah >= 12 ? ah - 12 : ah;
            }
        }

        // Hour labels are the unpadded numbers 0..11 or 0..23, so a wheel index equals the hour
        // value it shows.
        ahs = new ArrayList<>();
        int amount = is24 ? 24 : 12;
        for (int i = 0; i < amount; i++) {
            ahs.add(i + "");
        }
        ((SettingSelectTimeBinding) binding).hourWheel.setOffset(1);
        ((SettingSelectTimeBinding) binding).hourWheel.setItems(ahs);
        ((SettingSelectTimeBinding) binding).hourWheel.setSelection(ah);
        ((SettingSelectTimeBinding) binding).hourWheel.setOnWheelViewListener(wheelListener);

        mins = new ArrayList<>();
        // Reuses ah as the loop counter; its hour value was already consumed by
        // hourWheel.setSelection. Labels are zero-padded from "00" to "59", so the minute index
        // equals the minute.
        for (ah = DEFAULT_INT; ah < 60; ah++) {
            if (ah < 10) {
                mins.add("0" + ah);
            } else {
                mins.add(ah + "");
            }
        }
        ((SettingSelectTimeBinding) binding).minuteWheel.setOffset(1);
        ((SettingSelectTimeBinding) binding).minuteWheel.setItems(mins);
        ((SettingSelectTimeBinding) binding).minuteWheel.setSelection(mi);
        ((SettingSelectTimeBinding) binding).minuteWheel.setOnWheelViewListener(wheelListener);

        // The AM/PM wheel is shown and filled only in 12-hour format, with index 0 for AM and 1
        // for PM.
        if (!WeatherUtils.Companion.is24HourFormat()) {
            ((SettingSelectTimeBinding) binding).amPmWheel.setVisibility(View.VISIBLE);
            List<String> apList = new ArrayList<>();
            apList.add("AM");
            apList.add("PM");

            ((SettingSelectTimeBinding) binding).amPmWheel.setOffset(1);
            ((SettingSelectTimeBinding) binding).amPmWheel.setItems(apList);
            ((SettingSelectTimeBinding) binding).amPmWheel.setSelection(isPm ? 1 : 0);
            ((SettingSelectTimeBinding) binding).amPmWheel.setOnWheelViewListener(wheelListener);
        }
    }

    @Override
    public final void setupExtra() {

    }

    /**
     * Colours are assigned to each wheel's selectedColor and unselectedColor fields as colour
     * resource IDs. The d_2 task is posted to the hour wheel, so it runs later on the UI thread,
     * after this method returns. Cancel, OK and don't-remind share one listener class, told apart
     * by tags 0, 1 and 2, and the root view gets a click handler of its own.
     */
    @Override
    public final void setupListeners() {
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ((SettingSelectTimeBinding) binding).amPmWheel.selectedColor = R.color.gold_ffffbb33;
        ((SettingSelectTimeBinding) binding).amPmWheel.unselectedColor = R.color.app_black_main;

        ((SettingSelectTimeBinding) binding).hourWheel.selectedColor = R.color.gold_ffffbb33;
        ((SettingSelectTimeBinding) binding).hourWheel.unselectedColor = R.color.app_black_main;

        ((SettingSelectTimeBinding) binding).minuteWheel.selectedColor = R.color.gold_ffffbb33;
        ((SettingSelectTimeBinding) binding).minuteWheel.unselectedColor = R.color.app_black_main;

        ((SettingSelectTimeBinding) binding).hourWheel.post(new d_2(this, 10));

        ((SettingSelectTimeBinding) binding).btnCancel.setOnClickListener(new TimeSelectionClickListener(this, 0));
        ((SettingSelectTimeBinding) binding).root.setOnClickListener(new androidx.appcompat.app.b_2(this, 14));
        ((SettingSelectTimeBinding) binding).btnOk.setOnClickListener(new TimeSelectionClickListener(this, 1));
        ((SettingSelectTimeBinding) binding).btnDontRemind.setOnClickListener(new TimeSelectionClickListener(this, 2));
    }
}
