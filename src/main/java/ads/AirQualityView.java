/*
 * Abstract FrameLayout base for air-quality views, plus a static helper that maps an index value
 * to one of six color resource ids.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fenvaro.weather.R;

public abstract class AirQualityView extends FrameLayout {
    /**
     * The buckets are steps of 50 that include their upper end. For example, 50 gives color_air_1,
     * 51 gives color_air_2, and 251 or more gives color_air_6. Zero and negative values fall into
     * the first bucket.
     */
    public static int getAirQualityColor(int i) {
        if (i <= 50) {
            return R.color.color_air_1;
        }
        if (i <= 100) {
            return R.color.color_air_2;
        }
        if (i <= 150) {
            return R.color.color_air_3;
        }
        if (i <= 200) {
            return R.color.color_air_4;
        }
        if (i <= 250) {
            return R.color.color_air_5;
        }
        return R.color.color_air_6;
    }

    public AirQualityView(Context context) {
        super(context);
    }

    public AirQualityView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
