/*
 * Picks a text size in the settings' choice dialog and checks the result in three places: the
 * stored choice index, the label a newly opened settings screen gives the row, and the font scale
 * in that screen's configuration.
 */
package com.fenvaro.weather8.ui.parts.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioGroup;

import app.support.WeatherUtils;

import com.fenvaro.common.component.widgets.SettingItemWithArrowView;
import com.fenvaro.weather.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/** Settings: the text size chosen in the settings is kept, shown on its row and used by the screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingFontScaleTest {
    @Rule public final AppRule app = new AppRule();

    @Test
    public void theTextSizeChosenIsKeptAndTheScreensUseIt() {
        Application context = RuntimeEnvironment.getApplication();
        SettingActivity settings = app.open(SettingActivity.class, null);
        settings.findViewById(R.id.setting_display_font_size).performClick();
        Intent next = shadowOf(context).getNextStartedActivity();
        assertEquals(SettingSelectDialogActivity.class.getName(), next.getComponent().getClassName());
        // The type extra tells the dialog which setting it edits; the temperature row sends 31,
        // this row 41.
        assertEquals(41, next.getIntExtra("type", -1));

        SettingSelectDialogActivity dialog = app.open(SettingSelectDialogActivity.class, next);
        RadioGroup group = dialog.findViewById(R.id.radio_group);
        assertEquals(6, group.getChildCount());
        // Of the six choices, index 3 is stored unchanged in setting_font_scale_type and, as the
        // checks below expect, gives the Large label and a scale of 1.15.
        group.check(3);
        dialog.findViewById(R.id.tv_comfirm).performClick();
        AppRule.idle(1);
        assertEquals(3, WeatherUtils.getCachedInt(context, 0, "setting_font_scale_type"));

        // The settings screen, opened anew, names the size on its row and draws with its scale.
        SettingActivity later = app.open(SettingActivity.class, null);
        SettingItemWithArrowView row = later.findViewById(R.id.setting_display_font_size);
        assertEquals(context.getString(R.string.co_text_scale_Large), row.endContentView.getText().toString());
        // The 0.001 tolerance absorbs float rounding in the configured scale.
        assertEquals(1.15f, later.getResources().getConfiguration().fontScale, 0.001f);
    }
}
