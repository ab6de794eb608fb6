/*
 * Shows a full-screen single-choice picker for one setting, chosen by the integer "type" extra
 * that SettingActivity.showSelectDialog sends. setupViews maps the type to a setting object stored
 * in option, titles the dialog from it, and fills the radio group with one button per entry.
 * populateRadioButtons and onOverlayPermissionDenied both read option, so they work only after
 * setupViews has set it. Each radio button's id equals its entry's position, which lets code
 * select a choice by index. onBackPressed restyles the title and starts a 500 ms animator on the
 * background before closing.
 */
package com.fenvaro.weather8.ui.parts.settings;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.b0_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.activity.result.contract.ActivityResultContracts;



import base.BaseBindingActivity;

import binding.SettingSelectDialogBinding;

import app.bridge.MultiTask;

import com.fenvaro.weather.R;

import app.weather.ui2.DispatchHolder;

import app.settings.listeners.PlaceholderClickListener;
import app.settings.listeners.RadioSelectionListener;
import app.settings.listeners.SettingSelectDialogClickListener;

import app.settings.FontScaleSetting;
import app.settings.OptionEntry;
import app.settings.SevereWeatherSetting;
import app.settings.UnitSettingsPage;
import app.settings.WeatherSourceSetting;

import app.support.WeatherUtils;

import androidx.viewbinding.ViewBinding;

import app.binding.util.ReflectionUtils;
import com.fenvaro.weather.base.application.BaseApplication;

import java.util.ArrayList;

public class SettingSelectDialogActivity extends BaseBindingActivity {

    /**
     * setupViews ignores any type at or below this value.
     */
    public static final int DEFAULT_TYPE = 0;

    // Looks up every required view and reports the first one that is missing.
    @Override
    public final ViewBinding inflateBinding() {
        // This is the same missing-view check as in SettingActivity: id ends up naming the view
        // that failed. Here the inflated root is passed to the binding as a RelativeLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_setting_select_dialog, null, false);
        int id;
        lookup:
        {
            id = R.id.ll_root_layout;
            LinearLayout rootLayout = (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, view);
            if (rootLayout == null) break lookup;
            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) ReflectionUtils.findViewByIdRecursive(id, view);
            if (radioGroup == null) break lookup;
            id = R.id.tv_comfirm;
            Button confirmButton = (Button) ReflectionUtils.findViewByIdRecursive(id, view);
            if (confirmButton == null) break lookup;
            id = R.id.tv_title;
            AppCompatTextView titleView = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (titleView == null) break lookup;
            return new SettingSelectDialogBinding((RelativeLayout) view, rootLayout, radioGroup, confirmButton, titleView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewBound() {

    }

    @Override
    public final void setupViews() {
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Intent intent = getIntent();
        // -1 is the fallback when the extra is absent, so a missing type also returns at the check
        // below.
        int selectType = intent.getIntExtra("type", -1);

        if (selectType <= DEFAULT_TYPE) {
            return;
        }
        // Types 21 and 31 to 36 all build UnitSettingsPage, each with a different argument. Any
        // type not listed leaves option null, and the block below then does nothing.
        switch (selectType) {
            case 22: {
                option = new SevereWeatherSetting(4);
                ((SevereWeatherSetting) option).listener = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchHolder((SevereWeatherSetting) option, 8, this, false));

                // Only type 22 receives pickerCallback.
                option.b = pickerCallback;
                break;
            }
            case 41: {
                option = new FontScaleSetting(4);
                break;
            }
            case 42: {
                option = new WeatherSourceSetting(4);
                break;
            }
            case 31: {
                option = new UnitSettingsPage(4);
                break;
            }
            case 32: {
                option = new UnitSettingsPage(6);
                break;
            }
            case 33: {
                option = new UnitSettingsPage(2);
                break;
            }
            case 34: {
                option = new UnitSettingsPage(5);
                break;
            }
            case 35: {
                option = new UnitSettingsPage(0);
                break;
            }
            case 36: {
                option = new UnitSettingsPage(1);
                break;
            }
            case 21: {
                option = new UnitSettingsPage(3);
                break;
            }
            default:
                break;
        }
        if (option != null) {
            // s() runs before q() supplies the title and before populateRadioButtons reads the
            // entries and m().
            option.s();
            ((SettingSelectDialogBinding) binding).titleView.setText(option.q());
            populateRadioButtons();
            ((SettingSelectDialogBinding) binding).radioGroup.setOnCheckedChangeListener(new RadioSelectionListener(this));
            ((SettingSelectDialogBinding) binding).confirmButton.setOnClickListener(new SettingSelectDialogClickListener(this, 0));
            ((SettingSelectDialogBinding) binding).root.setOnClickListener(new SettingSelectDialogClickListener(this, 1));
            ((SettingSelectDialogBinding) binding).rootLayout.setOnClickListener(new PlaceholderClickListener(0));
        }
    }

    /**
     * Back from the overlay settings without the permission the alert dialog (severe weather
     * choice 2) needs: the choice moves to the alert as a notification (1).
     */
    public final void onOverlayPermissionDenied() {
        // check(i) works because each button's id is its position in the entries. If no entry has
        // color 1, the loop ends and the selection is left as it was. When the id differs from the
        // current one, RadioGroup reports the change to the RadioSelectionListener.
        ArrayList<OptionEntry> entries = (ArrayList<OptionEntry>) option.a;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).color == 1) {
                ((SettingSelectDialogBinding) binding).radioGroup.check(i);
                return;
            }
        }
    }

    public final void populateRadioButtons() {
        ((SettingSelectDialogBinding) binding).radioGroup.removeAllViews();
        int index = 0;
        for (OptionEntry entry : (ArrayList<OptionEntry>) option.a) {
            String title = TextUtils.isEmpty(entry.title) ? getString(entry.index) : entry.title;
            int itemIndex = index++;
            // The button whose entry color equals m() starts checked, the same match
            // SettingActivity.bindEndContent uses for the row label.
            boolean isChecked = entry.color == option.m();
            RadioButton button = (RadioButton) View.inflate(this, R.layout.component_view_setting_radio_buttton, null);
            button.setButtonDrawable(R.drawable.selector_item_radio);
            button.setText(title);
            button.setTextColor(getResources().getColor(R.color.black));
            button.setChecked(isChecked);
            button.setId(itemIndex);
            ((SettingSelectDialogBinding) binding).radioGroup.addView(button);
            // The button was inflated without a parent, so it gets RadioGroup.LayoutParams only
            // from addView. These params must therefore be read after that call for the cast to
            // hold.
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) button.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.topMargin = (int) getResources().getDimension(R.dimen.dp_18);
            button.setLayoutParams(params);
            // Font-scale choices preview themselves: text size is baseSize times the entry's
            // scale, so a 42 px base and a 1.2 scale give 50.4 px. A scale of -1 from
            // scaleFromType is replaced by the cached "setting_sys_font_scale" value.
            if (option instanceof FontScaleSetting) {
                float baseSize = WeatherUtils.dpToPx(14.0F);
                float scale = FontScaleSetting.scaleFromType(entry.color);
                if (scale == -1) {
                    scale = WeatherUtils.getCachedFloat(BaseApplication.instance, "setting_sys_font_scale");
                }
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize * scale);
            }
        }
    }

    /**
     * Built with this activity and code 0x1b when the activity is constructed, and handed to the
     * setting only for type 22.
     */
    public final MultiTask pickerCallback = new MultiTask(this, 0x1b);

    @Override
    public final void observeEvents() {
    }

    @Override
    public final void onPostBind() {
    }

    /**
     * The title is restyled and the animator started before super.onBackPressed() closes the
     * activity. The animator runs from 0 to 1 over 500 ms, and only when rootLayout has a
     * background.
     */
    @Override
    public final void onBackPressed() {
        ((SettingSelectDialogBinding) binding).titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        ((SettingSelectDialogBinding) binding).titleView.setTypeface(Typeface.DEFAULT);
        ((SettingSelectDialogBinding) binding).titleView.setTextColor(getResources().getColor(R.color.app_main_color));
        Drawable drawable = ((SettingSelectDialogBinding) binding).rootLayout.getBackground();
        if (drawable != null) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            valueAnimator.setDuration(500);
            valueAnimator.addUpdateListener(new com.google.android.material.motion.a_2(drawable, 1));
            valueAnimator.start();
        }
        super.onBackPressed();
    }

    /**
     * Null until setupViews matches a known type, and it stays null for any other type.
     */
    public b0_2 option;
}
