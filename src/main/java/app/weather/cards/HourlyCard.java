package app.weather.cards;

import app.res.Anim;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.e;
import com.fenvaro.common.component.widgets.datasource.MyRecyclerViewForClick;

import androidx.core.content.ContextCompat;
import app.weather.card.HourlyForecastCard;
import weather.adapter.HourlyForecastAdapter;
import app.weather.databinding.WeatherConditionBinding;
import app.weather.permission.CityWeatherEntry;
import app.support.WeatherUtils;
import com.fenvaro.weather.R;
import app.typhoon.TyphoonTracker;
import app.events.WeatherEventBase;

import java.util.ArrayList;

import model.HourlyWeather;
import app.weatherdata.ForecastData;

public final class HourlyCard extends e {

    @Override
    public final int i() {
        return R.string.Accu_Hourly;
    }

    @Override
    public final boolean v(ForecastData forecastData) {

        if (forecastData == null || forecastData.sharedElement == null || forecastData.sharedElement.hourlyData == null)
            return false;

        int expectLen = 48;

        // Fewer than 48 entries from getHourlyWeathers(-1) fails the check.
        if (forecastData.getHourlyWeathers(-1).size() < expectLen) return false;

        HourlyWeather first = forecastData.getCurrentHourly();
        // The current hourly entry must be within 24 hours of now, in either direction (86,400,000
        // ms).
        return first != null && Math.abs(System.currentTimeMillis() - first.time) < 24 * 3600 * 1000L;
    }

    @Override
    public final void H(Context context, WeatherConditionBinding binding, int textPrimaryColor, int textSecondaryColor, WeatherEventBase eventBase) {
        ((ContentLoadingProgressBar) binding.progressBarLoadding)
                .getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, textPrimaryColor), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public final void I(WeatherConditionBinding binding, ForecastData forecastData, int state, WeatherEventBase eventBase) {

        // The list section is shown and the overview and retry sections are hidden, since all
        // three share one binding.
        binding.divHourOrDay.setVisibility(View.VISIBLE);

        ((ConstraintLayout) binding.divTryAgain).setVisibility(View.GONE);
        binding.divOverview.setVisibility(View.GONE);

        boolean data = v(forecastData);

        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) binding.progressBarLoadding;
        MyRecyclerViewForClick recyclerView = (MyRecyclerViewForClick) binding.rvHourOrDaily;
        // State 1 shows the loading view regardless of the data check.
        boolean noData = !data || state == 1;
        if (noData) {
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            // show() and hide() may be deferred by ContentLoadingProgressBar, so visibility is
            // also set explicitly.
            progressBar.show();
            return;
        }

        progressBar.hide();
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        Context context = binding.rootView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // getHourlyWeathers(48) supplies the rows, while v counted the entries of
        // getHourlyWeathers(-1).
        ArrayList<HourlyWeather> items = forecastData.getHourlyWeathers(48);
        // The cast throws ClassCastException unless eventBase is a CityWeatherEntry.
        CityWeatherEntry cityWeatherEntry = (CityWeatherEntry) eventBase;

        HourlyForecastAdapter hourlyForecast = new HourlyForecastAdapter(2);
        // hourFormat comes from the entry's cityWeather.
        hourlyForecast.hourFormat = HourlyForecastCard.createTimeFormat(cityWeatherEntry.cityWeather);
        hourlyForecast.timeFormat = WeatherUtils.getTimeFormatWithMinutes();
        // The minute format copies hourFormat's time zone, so both labels on a row render in the
        // same zone.
        hourlyForecast.timeFormat.setTimeZone(hourlyForecast.hourFormat.getTimeZone());

        ArrayList<TyphoonTracker> typhoonTrackerList = new ArrayList<>();
        // When isListEmpty reports no items, the adapter still gets an empty list rather than
        // keeping old rows. Otherwise one tracker is made per hour, in order.
        if (!WeatherUtils.isListEmpty(items)) {
            for (HourlyWeather hourlyWeather : items) {
                typhoonTrackerList.add(new TyphoonTracker(hourlyWeather));
            }
        }

        hourlyForecast.items = typhoonTrackerList;
        recyclerView.setAdapter(hourlyForecast);

        Context mContext = binding.rootView.getContext();
        // Rows slide in from the bottom in list order, each delayed by 0.1 of the animation's
        // duration after the previous one.
        Animation animation = AnimationUtils.loadAnimation(mContext, Anim.item_animation_from_bottom);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setDelay(0.1f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);

        recyclerView.setLayoutAnimation(controller);
    }
}
