/*
 * Debounced click listener whose kind chooses both the action and the type that target is cast to.
 * Kinds open screens (data source change, every-day forecast, weather info, local typhoon), show
 * dialogs (UV level explanation, wind force, wind detail), forward a click to the moon phase view,
 * run a city search, or call onBackPressed on an activity. Any kind outside 0 to 14 closes a
 * HealthActivity. A target whose type does not fit its kind fails with a ClassCastException.
 */
package app.weather.card;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.DetailItemBinding;
import app.binding.SearchBinding;
import app.binding.CardActionBinding;
import app.click.DebouncedClickListener;
import app.search.SearchCityPresenter;
import app.statistics.WindDetailFragment;
import ads.AppOpenAdHelper;
import app.support.WeatherUtils;
import app.trend.TrendCard;
import app.trend.UvIndexCard;
import ui.uv.UvLevelExplainDialog;
import androidx.core.content.ContextCompat;
import app.windforce.WindForceDialog;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.Weather8Application;
import com.fenvaro.weather8.ui.activity.AlertListActivity;
import com.fenvaro.weather8.ui.activity.AppWidgetSettingActivity;
import com.fenvaro.weather8.ui.activity.DataSourceChangeActivity;
import com.fenvaro.weather8.ui.activity.JpWeatherInfoActivity;
import com.fenvaro.weather8.ui.activity.LocalTyphoonActivity;
import com.fenvaro.weather8.ui.activity.RadarWeatherActivity;
import com.fenvaro.weather8.ui.parts.everyday.EveryDayActivity;
import com.fenvaro.weather8.ui.parts.health.HealthActivity;
import com.fenvaro.weather8.ui.parts.search.SearchCityActivity;
import com.fenvaro.weather8.ui.parts.settings.NotificationStyleActivity;
import com.fenvaro.weather8.ui.parts.trend.TrendActivity;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.lang.ref.WeakReference;
import java.util.List;

import model.HourlyWeather;

public final class NavigationClickHandler extends DebouncedClickListener {
    public final int kind;
    /**
     * The holder, activity or binding the action works on. Its type must match kind, because each
     * case casts it.
     */
    public final Object target;

    public NavigationClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (kind) {
            case 0: {
                CardBinder holder = (CardBinder) target;
                Context context = holder.itemView.getContext();
                app.binding.util.WeatherUtils.startActivity(
                        context,
                        DataSourceChangeActivity.class
                );
                // After the data source screen is started, an app-open ad is loaded, so the
                // holder's context must be an Activity.
                AppOpenAdHelper.loadAd((Activity) context);
            } break;
            case 1:
                DailyForecastCard holder = (DailyForecastCard)target;
                // Opens the every-day screen for the city id of the card's bound weather, with a
                // null third argument.
                EveryDayActivity.start(
                        holder.itemView.getContext()
                        , holder.weather.cityInfo.id
                        , null
                );
                break;
            case 2:
                CardBinder aqiUvCardHolder = (CardBinder)target;
                int clickedIndex = 3;
                // Opens the info screen at index 3 for this holder's city, using the position
                // returned by findCityPosition.
                JpWeatherInfoActivity.start(
                        aqiUvCardHolder.itemView.getContext(),
                        aqiUvCardHolder.findCityPosition(),
                        clickedIndex
                );
                break;
            case 3:
                ((CardActionBinding) ((SunMoonViewHolder)target).binding).moonPhase.performClick();
                break;
            case 4:
                String lastLanguage = SearchCityActivity.lastLanguage;
                SearchCityActivity searchCityActivity = (SearchCityActivity)target;
                String self_cityName = ((SearchBinding) searchCityActivity.binding).searchInput.getText().toString();
                // An empty search box starts no search.
                if (!TextUtils.isEmpty(self_cityName)) {
                    ((SearchCityPresenter) searchCityActivity.presenter).searchKeyword(self_cityName);
                }
                break;
            case 5:
                ((NotificationStyleActivity)target).onBackPressed();
                break;
            case 6:
                ((TrendActivity)target).onBackPressed();
                break;
            case 7:
                UvIndexCard cardHolder = (UvIndexCard) target;
                (new UvLevelExplainDialog(
                        ContextCompat.getDrawable(cardHolder.itemView.getContext(), R.drawable.background_rect_round_item_white),
                        R.drawable.shape_rect_orange_r6
                )).show(
                        ((AppCompatActivity) cardHolder.itemView.getContext()).getSupportFragmentManager(),
                        "uv dialog"
                );
                break;
            case 8:
                // Shown under the tag "wind dialog" on the trend card's activity, which must be an
                // AppCompatActivity.
                new WindForceDialog().show(
                        ((AppCompatActivity)((TrendCard)target).itemView.getContext()).getSupportFragmentManager(),
                        "wind dialog"
                );
                break;
            case 9:
                ((AlertListActivity)target).onBackPressed();
                break;
            case 10:
                ((AppWidgetSettingActivity)target).onBackPressed();
                break;
            case 11:
                ((JpWeatherInfoActivity)target).onBackPressed();
                break;
            case 12:
                app.binding.util.WeatherUtils.startActivityWithAd(
                        (RadarWeatherActivity) target,
                        LocalTyphoonActivity.class
                );
                break;
            case 13:
                // Uses the city at Weather8Application.lastIndex rather than data from the target,
                // which only supplies the context.
                WeatherData currentWeatherData = WeatherDataManager
                        .getWeatherData(Weather8Application.lastIndex);

                List hourlyItems = WeatherUtils.getHourlyItems(currentWeatherData);
                // With no hourly items, no dialog is shown.
                if (!WeatherUtils.isListEmpty(hourlyItems)) {
                    WeakReference weakReference = new WeakReference<>(
                            ((DetailItemBinding) target).rootView.getContext()
                    );
                    int cityId = currentWeatherData.cityInfo.id;
                    String wacId = ((HourlyWeather) hourlyItems.get(0)).id;
                    try {
                        WindDetailFragment windDetailFragment = new WindDetailFragment();
                        AppCompatActivity appCompatActivity = (AppCompatActivity) weakReference.get();
                        // A destroyed activity gets no dialog. Any exception while building or
                        // showing it, including a failed cast of the context, is printed and
                        // swallowed.
                        if (!appCompatActivity.isDestroyed()) {
                            FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                            // Arguments carry the city id, isDaily set to false and the id of the
                            // first hourly item.
                            Bundle bundle = new Bundle();
                            bundle.putInt("city_id", cityId);
                            bundle.putBoolean("isDaily", false);
                            bundle.putString("hourlyId", wacId);
                            windDetailFragment.setArguments(bundle);
                            // Shown through the fade transaction under the tag "DialogWindFrom".
                            windDetailFragment.show(fragmentTransaction, "DialogWindFrom");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 14:
                ((EveryDayActivity)target).onBackPressed();
                break;
            default:
                ((HealthActivity)target).onBackPressed();
        }
    }
}
