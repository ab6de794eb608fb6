package app.weather.res;

import com.fenvaro.weather.R;

/**
 * The color ids that the Japan detail pages read under this name; the same ids as R.color.
 */
public final class Colors {
    public static int base_jp_detail_loading_color = R.color.base_jp_detail_loading_color;
}
