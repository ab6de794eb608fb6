/*
 * Shows a quick-setting screen with four switch items and an OK button. The items cover
 * temperature unit, wind speed unit, time format and notification. createBinding checks each
 * required view, setupViews attaches listeners, and setupItems fills the labels, icons and
 * starting switch values. Tapping OK or the root runs a QuickSettingBackListener, tagged 0 and 1.
 * The screen opens with no transition, and finish plays a dedicated exit animation.
 */
package com.fenvaro.weather8.ui.parts.launch;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.widget.QuickSettingItemView8;

import databinding.LaunchQuickSettingBinding;

import app.launch.QuickSettingBackListener;

import settings.ObjectPool;

import app.binding.util.ReflectionUtils;

import androidx.viewbinding.ViewBinding;

public class LaunchQuickSettingActivity extends BaseActivity {

    @Override
    public final ViewBinding createBinding() {
        // The inflated root is cast to ConstraintLayout for the binding; ll_root_layout is only
        // checked for presence.
        View view = getLayoutInflater().inflate(R.layout.activity_launch_quick_setting, null, false);
        // id follows each lookup, so the exception below names the first missing view.
        int id = R.id.btn_ok;
        Button okButton = (Button) ReflectionUtils.findViewByIdRecursive(id, view);
        if (okButton != null) {
            id = R.id.ll_root_layout;
            if ((LinearLayout) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                id = R.id.quick_item_notification;
                QuickSettingItemView8 notification = (QuickSettingItemView8) ReflectionUtils.findViewByIdRecursive(id, view);
                if (notification != null) {
                    id = R.id.quick_item_temp;
                    QuickSettingItemView8 temp = (QuickSettingItemView8) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (temp != null) {
                        id = R.id.quick_item_time;
                        QuickSettingItemView8 time = (QuickSettingItemView8) ReflectionUtils.findViewByIdRecursive(id, view);
                        if (time != null) {
                            id = R.id.quick_item_wind;
                            QuickSettingItemView8 wind = (QuickSettingItemView8) ReflectionUtils.findViewByIdRecursive(id, view);
                            if (wind != null) {
                                return new LaunchQuickSettingBinding((ConstraintLayout) view, okButton, notification,
                                        temp, time, wind);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each switch gets its own ObjectPool listener, tagged 1 to 4 per item. The OK button and a
     * tap on the root share QuickSettingBackListener, with tags 0 and 1.
     */
    @Override
    public final void setupViews() {
        ((LaunchQuickSettingBinding) binding).okButton.setOnClickListener(new QuickSettingBackListener(this, 0));
        ((LaunchQuickSettingBinding) binding).notification.setOnItemSwitchChangeListener(new ObjectPool(1));
        ((LaunchQuickSettingBinding) binding).temp.setOnItemSwitchChangeListener(new ObjectPool(2));
        ((LaunchQuickSettingBinding) binding).wind.setOnItemSwitchChangeListener(new ObjectPool(3));
        ((LaunchQuickSettingBinding) binding).time.setOnItemSwitchChangeListener(new ObjectPool(4));
        ((LaunchQuickSettingBinding) binding).root.setOnClickListener(new QuickSettingBackListener(this, 1));
    }

    /**
     * Each item takes two labels and a starting flag; only temp reads the flag from the current
     * unit setting, and the others use fixed values.
     */
    @Override
    public final void setupItems() {
        ((LaunchQuickSettingBinding) binding).temp.setOptions("F", "C", app.binding.util.WeatherUtils.Companion.isCelsius());
        ((LaunchQuickSettingBinding) binding).wind.setOptions("Km", "Mi", false);
        ((LaunchQuickSettingBinding) binding).time.setOptions("12", "24", true);
        ((LaunchQuickSettingBinding) binding).notification.setOptions("Off", "On", true);

        ((LaunchQuickSettingBinding) binding).temp.setIconAndTitle(R.mipmap.icon_data_01_feels_like_temp, R.string.co_temp_unit);
        ((LaunchQuickSettingBinding) binding).wind.setIconAndTitle(R.mipmap.icon_data_02_wind_speed, R.string.co_wind_speed_unit);
        ((LaunchQuickSettingBinding) binding).time.setIconAndTitle(R.mipmap.icon_data_03_time_format, R.string.Accu_TimeFormat);
        ((LaunchQuickSettingBinding) binding).notification.setIconAndTitle(R.mipmap.icon_data_04_notification_switch, R.string.co_background_notification);
    }

    /**
     * Left empty, so this screen sets no window background here.
     */
    @Override
    public final void applyWindowBackground() {

    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish: no enter animation for the screen shown next, and
        // anim_ac_launch_exit for this one as it leaves.
        overridePendingTransition(0, R.anim.anim_ac_launch_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero for both values removes the default opening transition.
        overridePendingTransition(0, 0);
    }
}
