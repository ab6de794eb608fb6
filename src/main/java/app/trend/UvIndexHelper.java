/*
 * Maps an integer UV index to a localized level label and to a colour resource id, with the colour
 * ranges kept in the shared static levels list, which is filled on demand.
 */
package app.trend;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

import java.util.ArrayList;

import uv.UvLevel;

public abstract class UvIndexHelper {

    public static final ArrayList<UvLevel> levels = new ArrayList<>();

    /**
     * Thresholds are checked from the low end: 0–2 low, 3–5 moderate, 6–7 high, 8–10 very high and
     * anything from 11 up extreme; negative values fall into low.
     */
    public static String getUvLevelText(int uvIndex){
        if (uvIndex < 3) {
            return BaseApplication.getStringById(R.string.Accu_UV_Low);
        } else if (uvIndex < 6) {
            return BaseApplication.getStringById(R.string.Accu_UV_Moderate);
        } else if (uvIndex < 8) {
            return BaseApplication.getStringById(R.string.Accu_UV_High);
        } else if (uvIndex < 11) {
            return BaseApplication.getStringById(R.string.Accu_UV_VeryHigh);
        } else {
            return BaseApplication.getStringById(R.string.Accu_UV_Extreme);
        }
    }

    public static int getUvLevelColor(int uvIndex){
        // Rebuilds the five ranges whenever the list does not hold exactly five entries, so the
        // first call fills it.
        if (levels.size() != 5) {
            levels.clear();
            levels.add(new UvLevel(0, 2, R.color.uv_level_0));
            levels.add(new UvLevel(3, 5, R.color.uv_level_1));
            levels.add(new UvLevel(6, 7, R.color.uv_level_2));
            levels.add(new UvLevel(8, 10, R.color.uv_level_3));
            levels.add(new UvLevel(11, 12, R.color.uv_level_4));
        }
        for (UvLevel l : levels) {
            if (uvIndex >= l.min && uvIndex <= l.max) {
                return l.colorRes;
            }
        }
        // Reached for any index outside 0–12, for example 13 or -1.
        return R.color.uv_level_5;
    }

}
