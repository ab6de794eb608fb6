/*
 * Builds a quick-setting row that holds an icon, a title and a two-state switch. It inflates the
 * switch layout, finds the three required views, wraps them in a NotificationCompatBuilder stored
 * as the base class's binding, and then styles the icon, the title and the switch. If any required
 * view is missing, it throws a NullPointerException that names the missing resource.
 */
package com.fenvaro.weather8.widget;


import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.util.ReflectionUtils;

import app.notifications.NotificationCompatBuilder;


import com.fenvaro.common.component.widgets.CustomTwoSelectSwitchButton;
import com.fenvaro.weather.R;

import views.BaseQuickSettingItemView;

public class QuickSettingItemView8 extends BaseQuickSettingItemView {

    public QuickSettingItemView8(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and then added explicitly as the only child created
        // here.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_quick_setting_switch, this, false);
        addView(inflate);
        // id of the view being looked up, reported if it is missing
        int id = R.id.iv_setting_icon;
        // The lookups are nested, and id is reassigned before each one, so on failure id still
        // holds the view that could not be found.
        AppCompatImageView iv_setting_icon = ReflectionUtils.findViewByIdRecursive(id, inflate);
        if (iv_setting_icon != null) {
            id = R.id.switch_change_btn;
            CustomTwoSelectSwitchButton switch_change_btn = ReflectionUtils.findViewByIdRecursive(id, inflate);
            if (switch_change_btn != null) {
                id = R.id.tv_setting_name;
                TextView tv_setting_name = ReflectionUtils.findViewByIdRecursive(id, inflate);
                if (tv_setting_name != null) {
                    // The binding is created only once all three views exist, and the styling
                    // below runs after it is set.
                    binding = new NotificationCompatBuilder((LinearLayout) inflate, iv_setting_icon, switch_change_btn, tv_setting_name, 3);
                    getIconView().setImageTintList(ColorStateList.valueOf(Color.WHITE));
                    getTitleTextView().setTextColor(getContext().getResources().getColor(R.color.app_main_color));
                    CustomTwoSelectSwitchButton switchButton = getSwitchButton();
                    // Both switch colors use the same app main color.
                    int firstColor = getContext().getResources().getColor(R.color.app_main_color);
                    int secondColor = getContext().getResources().getColor(R.color.app_main_color);
                    // A 3 dp inner padding, converted to pixels.
                    int innerPadding = (int) app.support.WeatherUtils.dpToPx(3);
                    // Color strings are ARGB hex values parsed by Color.parseColor.
                    switchButton.backgroundPaint.setColor(Color.parseColor("#4D666666"));
                    switchButton.firstColor = firstColor;
                    switchButton.secondColor = secondColor;
                    switchButton.innerPadding = innerPadding;
                    switchButton.indicatorPaint.setColor(Color.parseColor("#FF2ACBCB"));
                    // Returns on success, so the throw below is reached only when a lookup
                    // returned null.
                    return;
                }
            }
        }
        // Reports the resource name for id, which is the first view that was missing.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id));
    }
}
