/*
 * Opens one of four detail screens for an index, chosen by the type given at construction, and
 * supplies the matching label string. Types 0 and 2 start EveryHourActivity and EveryDayActivity
 * through their own start helpers; type 1 and any other value build an intent and launch it
 * through WeatherUtils.startWithAd.
 */
package app.util4;

import android.content.Context;
import android.content.Intent;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.activity.AqiDetailActivity;
import com.fenvaro.weather8.ui.activity.EarthQuakeDetailActivity;
import com.fenvaro.weather8.ui.parts.everyday.EveryDayActivity;
import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity;

import app.city.IndexConverter;

import app.binding.util.WeatherUtils;

public final class DetailNavigator {
    public final int type;





    public DetailNavigator(int type) {
        this.type = type;
    }














    /**
     * 跳转
     */
    public void open(Context context, int position) {
        switch (type) {
            case 0:

                // Type 0 and the default case first convert the position with
                // IndexConverter.toPosition; types 1 and 2 pass it unchanged, type 1 under the
                // city_id extra.
                EveryHourActivity.start(context, IndexConverter.toPosition(position), null);
                break;
            case 2:

                EveryDayActivity.start(context, position, null);
                break;
            case 1:

                Intent intent = new Intent(context, EarthQuakeDetailActivity.class);
                intent.putExtra("city_id", position);
                intent.putExtra("key_use_custom_anim", true);
                WeatherUtils.startWithAd(context, intent);
                break;
            default:

                Intent intent1 = new Intent(context, AqiDetailActivity.class);
                intent1.putExtra("position", IndexConverter.toPosition(position));
                WeatherUtils.startWithAd(context, intent1);
                break;
        }
    }

    /**
     * 文本资源
     */
    public int getStringResId() {
        // Type 1 and every other value share the learn-more string, so only types 0 and 2 get
        // their own labels.
        switch (type) {
            case 0:
                return R.string.co_hourly_weather;

            case 2:
                return R.string.co_daily_weather;

            case 1:
            default:

                return R.string.fenvaro_learn_more;
        }
    }
}
