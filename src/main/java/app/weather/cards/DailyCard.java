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

import app.view2.BaseBindingAdapter;

import com.bumptech.glide.e;
import com.fenvaro.common.component.widgets.datasource.MyRecyclerViewForClick;

import androidx.core.content.ContextCompat;
import app.weather.databinding.WeatherConditionBinding;
import app.weather.permission.CityWeatherEntry;
import app.weather.chart.ChartDataBuilder;
import app.forecast.ForecastListAdapter;
import app.support.WeatherUtils;
import com.fenvaro.weather.R;
import app.events.WeatherEventBase;

import java.util.ArrayList;

import model.DailyForecast;
import app.weatherdata.ForecastData;

public final class DailyCard extends e {

    @Override
    public final int i() {
        return R.string.Accu_Daily;
    }

    @Override
    public final boolean v(ForecastData forecastData) {

        if (forecastData == null || forecastData.sharedElement == null || forecastData.sharedElement.dailyData == null)
            return false;

        int expectLen = 8;

        // At least 8 entries from getDailyForecasts(-1) are required, so a 7-entry list fails here
        // even if it is fresh.
        if (forecastData.getDailyForecasts(-1).size() < expectLen) return false;

        DailyForecast forecast = forecastData.getCurrentDaily();

        // The current daily entry's time must lie within 48 hours of now (48*60*60*1000 =
        // 172,800,000 ms). Because abs is taken, an entry that far in the future is rejected just
        // as a stale one is.
        return forecast != null && Math.abs(System.currentTimeMillis() - forecast.time) < 48 * 60 * 60 * 1000L;
    }

    @Override
    public final void H(Context context, WeatherConditionBinding binding, int textPrimaryColor, int textSecondaryColor, WeatherEventBase eventBase) {
        ((ContentLoadingProgressBar) binding.progressBarLoadding)
                .getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, textPrimaryColor), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public final void I(WeatherConditionBinding binding, ForecastData forecastData, int state, WeatherEventBase eventBase) {

        // One binding hosts the overview, list and retry sections, so every bind shows the list
        // section and hides the other two.
        binding.divHourOrDay.setVisibility(View.VISIBLE);

        ((ConstraintLayout) binding.divTryAgain).setVisibility(View.GONE);
        binding.divOverview.setVisibility(View.GONE);

        boolean data = v(forecastData);

        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) binding.progressBarLoadding;
        MyRecyclerViewForClick recyclerView = (MyRecyclerViewForClick) binding.rvHourOrDaily;
        // State 1 forces the loading view even when v passes.
        boolean noData = !data || state == 1;

        if (noData) {
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            // ContentLoadingProgressBar's show() and hide() can defer the change, so visibility is
            // also set directly on both paths.
            progressBar.show();
            return;
        }

        progressBar.hide();
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        Context context = binding.rootView.getContext();
        // A new horizontal LinearLayoutManager is installed on every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // getDailyForecasts(0) supplies the rows, while v counted getDailyForecasts(-1).
        ArrayList<DailyForecast> items = forecastData.getDailyForecasts(0);
        // eventBase must be a CityWeatherEntry here, or the cast throws ClassCastException.
        CityWeatherEntry cityWeatherEntry = (CityWeatherEntry) eventBase;

        ChartDataBuilder chartLayout = new ChartDataBuilder();
        ArrayList<Integer> highPoints = new ArrayList<>();
        ArrayList<Integer> lowPoints = new ArrayList<>();

        // Highs and lows are built index-aligned, one of each per item, so the chart points line
        // up with the adapter rows.
        for (int i = 0; i < items.size(); i++) {
            highPoints.add(WeatherUtils.toDisplayTemperature(items.get(i).maxTemp));
            lowPoints.add(WeatherUtils.toDisplayTemperature(items.get(i).minTemp));
        }

        // The item width is 70 dp and the second size is 70 + 30 = 100 dp, both converted to
        // pixels before being passed with the factor 1.2F.
        int itemWidthDp = 70;
        chartLayout.layoutChartPoints(
                highPoints,
                lowPoints,
                WeatherUtils.dpToPx(itemWidthDp),
                WeatherUtils.dpToPx(itemWidthDp + 30),
                1.2F
        );

        BaseBindingAdapter dailyAdapter = new ForecastListAdapter(cityWeatherEntry.cityWeather, chartLayout);
        // The items are assigned before the adapter is attached to the list.
        dailyAdapter.items = items;
        recyclerView.setAdapter(dailyAdapter);

        Context mContext = binding.rootView.getContext();
        // Rows slide in from the bottom in list order. Each row starts 0.1 of the animation's
        // duration after the previous one.
        Animation animation = AnimationUtils.loadAnimation(mContext, Anim.item_animation_from_bottom);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setDelay(0.1f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);

        recyclerView.setLayoutAnimation(controller);
    }
}
