package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.l4_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;
import com.fenvaro.weather8.Weather8Application;
import com.fenvaro.weather8.ui.activity.EarthQuakeDetailActivity;
import com.fenvaro.weather8.ui.activity.JpWeatherInfoActivity;
import com.fenvaro.weather8.ui.activity.RadarWeatherActivity;
import com.fenvaro.weather8.ui.parts.trend.TrendActivity;

import app.binding.util.WeatherUtils;
import app.weather.card.SunMoonViewHolder;
import app.weather.card.WeatherCardHolder;
import ui.citylist.CityViewHolder;

/**
 * The app's click listeners, chosen by kind; target is the screen, card or view that set it.
 * Back buttons (1, 11, 24, 28) go back on their activity, 13 and 26 close their dialog, 14 closes
 * the time picker when the dim area is tapped. The home cards open their detail screens for the
 * city on the current page (3 earthquakes, 4 other Japan info, 5 reports, 6 typhoons, 7 volcanoes,
 * 8 radar, 9 sun, 2 the trend screen at its UV card). 10 closes the moon calendar panel, 16
 * replays the sun path animation, 22 opens the app's system settings, 27 starts dragging a city row.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                // The UV side's more arrow opens the trend screen at its UV card (data id 32), as
                // the air quality side opens the air quality screen.
                Context context = ((RecyclerView.ViewHolder) target).itemView.getContext();
                Intent intent = new Intent(context, TrendActivity.class);
                intent.putExtra("city_id", ((WeatherCardHolder) target).weather.cityInfo.id);
                intent.putExtra("PUB_DATA_ID", 32);
                WeatherUtils.Companion.startWithAd(context, intent);
                return;
            }
            case 3: {
                Context context = ((RecyclerView.ViewHolder) target).itemView.getContext();
                Intent intent = new Intent(context, EarthQuakeDetailActivity.class);
                intent.putExtra("city_id", Weather8Application.lastIndex);
                intent.putExtra("key_use_custom_anim", true);
                WeatherUtils.Companion.startWithAd(context, intent);
                return;
            }
            case 4:
                JpWeatherInfoActivity.start(((RecyclerView.ViewHolder) target).itemView.getContext(),
                        lastCityPosition(), 4);
                return;
            case 5:
                JpWeatherInfoActivity.start(((RecyclerView.ViewHolder) target).itemView.getContext(),
                        lastCityPosition(), 2);
                return;
            case 6:
                JpWeatherInfoActivity.start(((RecyclerView.ViewHolder) target).itemView.getContext(),
                        lastCityPosition(), 3);
                return;
            case 7:
                JpWeatherInfoActivity.start(((RecyclerView.ViewHolder) target).itemView.getContext(),
                        lastCityPosition(), 1);
                return;
            case 8: {
                Context context = ((RecyclerView.ViewHolder) target).itemView.getContext();
                Intent intent = new Intent(context, RadarWeatherActivity.class);
                intent.putExtra("city_id", Weather8Application.lastIndex);
                WeatherUtils.Companion.startWithAd(context, intent);
                return;
            }
            case 9: {
                SunMoonViewHolder holder = (SunMoonViewHolder) target;
                // A card not bound yet has no city to show.
                if (holder.weather == null) {
                    return;
                }
                SunInfoActivity.launch(holder.itemView.getContext(), holder.weather.cityInfo.name,

                        holder.weather.cityInfo.latitude, holder.weather.cityInfo.longitude,
                        System.currentTimeMillis(), holder.weather.cityInfo.timeZone);
                return;
            }
            case 10:
                ((LinearLayout) ((l4_2) target).b).setVisibility(View.GONE);
                return;
            case 13:
            case 26:
                ((DialogFragment) target).dismiss();
                return;
            case 14:
                ((Activity) target).finish();
                return;
            case 16:
                ((SunRiseAndSetTrendView) target).animator.start();
                return;
            case 22: {
                Fragment fragment = (Fragment) target;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivity(intent);
                return;
            }
            case 27:
                // A tap on the move handle starts the same drag as a long press on the row.
                ((CityViewHolder) target).itemView.performLongClick();
                return;
            case 1:
            case 11:
            case 24:
            case 28:
            default:
                ((Activity) target).onBackPressed();
        }
    }

    /** The page position of the city whose id Weather8Application.lastIndex holds, or 0. */
    private static int lastCityPosition() {
        java.util.ArrayList<fenvaro.lib.weather.weather_data.WeatherData> cities =
                fenvaro.lib.weather.weather_data.WeatherDataManager.getWeatherDataList();
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).cityInfo.id == Weather8Application.lastIndex) {
                return i;
            }
        }
        return 0;
    }
}
