/*
 * Font size setting. s passes six text and number pairs, m reports the stored font scale type, and
 * g stores a new type with its scale factor and posts recreate events. scaleFromType is the
 * mapping from a type number to that factor.
 */
package app.settings;

import androidx.appcompat.app.b0_2;

import com.fenvaro.weather.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import app.ui.base.BaseActivity;
import com.fenvaro.weather.base.application.BaseApplication;
import app.support.WeatherUtils;

public final class FontScaleSetting extends b0_2 {

    public FontScaleSetting(int type) {
        super(type);
    }

    @Override
    public final void g(BaseActivity sBaseActivity, int index) {
        // Choosing the type that is already stored returns here, so nothing is written and no
        // recreate event is posted.
        if (WeatherUtils.getCachedInt(BaseApplication.instance, 0, "setting_font_scale_type") == r(index)) {
            return;
        }
        float e2 = scaleFromType(r(index));
        WeatherUtils.putCachedInt(BaseApplication.instance, r(index), "setting_font_scale_type");
        WeatherUtils.putCachedFloat(BaseApplication.instance,"setting_font_scale", e2);
        // Both values are written before the events are posted, so a receiver that reads the cache
        // sees the new type and scale.
        LiveEventBus.get("recreate_setting_activity").post("");
        LiveEventBus.get("recreate_activity").post("");

    }


    /**
     * Maps 1 to 0.85, 2 to 1, 3 to 1.15, 4 to 1.3, 5 to 1.4 and 0 to -1; any other number, such as
     * 6, keeps the starting value 1.
     */
    public static float scaleFromType(final int type) {
        float e2 = 1;
        if (type != 1) {
            if (type == 2) {
                e2 = 1;
            } else if (type != 3) {
                if (type != 4) {
                    if (type == 5) {
                        e2 = 1.4F;
                    }
                } else {
                    e2 = 1.3F;
                }
            } else {
                e2 = 1.15F;
            }

        } else {
            e2 = 0.85f;
        }

        // Type 0 passes through every branch above still at 1, so only this check turns it into
        // -1.
        if (type == 0) {
            e2 = -1f;
        }
        return e2;
    }

    @Override
    public final int q() {
        return R.string.co_text_FontSize;
    }

    @Override
    public final int m() {
        return WeatherUtils.getCachedInt(BaseApplication.instance, 0, "setting_font_scale_type");
    }

    /**
     * Load data to list
     */
    @Override
    public final void s() {
        ((ArrayList) a).clear();
        // The numbers 0 to 5 passed here match the types scaleFromType maps; 0, the default m
        // reads, goes with the match system text.
        c(R.string.co_text_scale_MatchSystem, 0);
        c(R.string.co_text_scale_Small, 1);
        c(R.string.co_text_scale_Normal, 2);
        c(R.string.co_text_scale_Large, 3);
        c(R.string.co_text_scale_LargeVery, 4);
        c(R.string.co_text_scale_Largest, 5);

    }
}
