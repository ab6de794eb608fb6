package com.fenvaro.common.component.widgets.datasource;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.e;
import com.fenvaro.weather.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.events.WeatherEventBase;
import app.settings.DispatchAdapter;
import app.ui.base.BaseActivity;
import app.weather.cards.DailyCard;
import app.weather.cards.HourlyCard;
import app.weather.cards.OverviewCard;
import app.weather.databinding.WeatherConditionBinding;
import app.weather.ui.WeatherUpdateCallback;
import app.weather.ui2.DispatchHolder;
import app.weatherdata.ForecastData;

import fenvaro.lib.weather.weather_data.SourceForecast;
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataConfig;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherSources;

/**
 * The data source screen's content: for the city, one preview per data source (the one in use
 * first), drawn by the weather condition card of the selected mode (overview, hourly, daily). A
 * tap on a preview selects its source; confirm switches the city's data to it and, once the new
 * data is in, tells the listener (DataSourceChangeActivity's ConfigHolder) and leaves the screen.
 */
public class DataSourceWithWeatherInfoLayout extends LinearLayout {
    /** Update flag of a data source switch: the city's forecast fetched from the new source. */
    public static final int FLAG_SOURCE_CHANGED = 512;

    private static final ExecutorService loader = Executors.newCachedThreadPool();

    /** Told when the user has chosen a data source (DataSourceChangeActivity's ConfigHolder). */
    public Object listener;
    /** Handed to the cards (the city and its weather). */
    public WeatherEventBase loadDataListener;

    /** The cards by mode: 0 overview, 1 hourly, 2 daily. */
    public final e[] cards = {new OverviewCard(), new HourlyCard(), new DailyCard()};
    public int defaultMode = 0;
    public int selectedMode = defaultMode;

    public int selectedColorRes;
    public int textColorRes;
    public int checkedIconRes;
    public int uncheckedIconRes;

    public final DataSourceWithWeatherInfoViews views;
    /** The selected source. */
    public WeatherSources.Source dataSource;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final WeatherConditionBinding[] items;
    /** Per item: its source (null: no source left for it), forecast, state (1 loading, 2 failed). */
    private final WeatherSources.Source[] itemSources = new WeatherSources.Source[3];
    private final ForecastData[] itemData = new ForecastData[3];
    private final int[] itemStates = new int[3];
    private final int[][] itemColors = new int[3][];
    private WeatherData city;
    private WeatherUpdateCallback updateCallback;
    /** The source in use before a switch, put back when the switch fails. */
    private int previousSourceKey;

    public DataSourceWithWeatherInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.component_datasource_with_weather_info_layout, this, true);
        views = DataSourceWithWeatherInfoViews.bind(this);
        items = new WeatherConditionBinding[]{views.currentItem, views.firstItem, views.secondItem};
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            items[i].divClickview.setOnClickListener(v -> select(index));
            // MyRecyclerViewForClick passes its taps to the view it sits in.
            items[i].divHourOrDay.setOnClickListener(v -> select(index));
            ((TextView) items[i].tvRetry).setOnClickListener(v -> load(index));
        }
        views.labelView.setOnClickListener(v -> chooseMode());
        views.confirmButton.setOnClickListener(v -> confirm());
    }

    public void setIOnDataSourceChangeListener(Object listener) {
        this.listener = listener;
    }

    public void setIOnLoadDataListener(WeatherEventBase listener) {
        this.loadDataListener = listener;
    }

    /**
     * Gives item its background and check icon, and its cards the text colors (color resources).
     */
    public void styleItem(WeatherConditionBinding item, int backgroundRes, int checkedIcon, int textPrimaryColor,
            int textSecondaryColor) {
        item.rootView.setBackgroundResource(backgroundRes);
        ((ImageView) item.ivCheckbox).setImageResource(checkedIcon);
        for (int i = 0; i < items.length; i++) {
            if (items[i] == item) {
                itemColors[i] = new int[]{textPrimaryColor, textSecondaryColor};
            }
        }
        cards[selectedMode].H(getContext(), item, textPrimaryColor, textSecondaryColor, loadDataListener);
    }

    /** Shows the previews of the city (by id) and selects the source in use. */
    public void bindCity(int cityId) {
        city = WeatherDataManager.getWeatherData(cityId);
        if (city == null) {
            return;
        }
        WeatherSources.Source current = WeatherSources.get(WeatherDataManager.getDataSource());
        ArrayList<WeatherSources.Source> sources = new ArrayList<>();
        sources.add(current);
        ArrayList<WeatherSources.Source> others = WeatherSources.getRegistered();
        if (others.isEmpty()) {
            for (int key = 1; key <= 4; key++) {
                others.add(WeatherSources.get(key));
            }
        }
        for (WeatherSources.Source source : others) {
            if (!sources.contains(source)) {
                sources.add(source);
            }
        }
        for (int i = 0; i < items.length; i++) {
            itemSources[i] = i < sources.size() ? sources.get(i) : null;
            items[i].rootView.setVisibility(itemSources[i] == null ? GONE : VISIBLE);
            if (itemSources[i] != null) {
                ((TextView) items[i].tvDatasourceTitle).setText(itemSources[i].name);
            }
        }
        dataSource = current;
        if (updateCallback == null) {
            updateCallback = new WeatherUpdateCallback(this, 3);
            city.addListener(updateCallback);
        }
        views.labelView.setText(cards[selectedMode].i());
        showSelection();
        for (int i = 0; i < items.length; i++) {
            if (itemSources[i] != null) {
                load(i);
            }
        }
    }

    /**
     * The end of a switch to source: state 3 succeeded (the listener is told and the screen left),
     * state 2 failed (the source in use stays, the loading view goes).
     */
    public void updateState(int state, WeatherSources.Source source) {
        if (state == 3) {
            new DispatchHolder(19, getContext(), this).accept(source);
        } else if (state == 2) {
            WeatherDataConfig.preferences.edit().putInt("datasource", previousSourceKey).apply();
            new DispatchAdapter(this, 29).accept(source);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (city != null && updateCallback != null) {
            city.removeListener(updateCallback);
            updateCallback = null;
        }
    }

    /** Fetches item index's forecast in the background and draws it when it comes. */
    private void load(int index) {
        final WeatherSources.Source source = itemSources[index];
        final WeatherData cityData = city;
        itemStates[index] = 1;
        render(index);
        loader.execute(() -> {
            WeatherData data = SourceForecast.load(cityData.cityInfo, source);
            mainHandler.post(() -> {
                if (itemSources[index] != source) {
                    return;
                }
                itemData[index] = data == null ? null : new ForecastData(data);
                itemStates[index] = data == null ? 2 : 0;
                render(index);
            });
        });
    }

    private void render(int index) {
        WeatherConditionBinding item = items[index];
        if (itemStates[index] == 2) {
            item.divOverview.setVisibility(GONE);
            item.divHourOrDay.setVisibility(GONE);
            ((ConstraintLayout) item.divTryAgain).setVisibility(VISIBLE);
            return;
        }
        e card = cards[selectedMode];
        if (itemColors[index] != null) {
            card.H(getContext(), item, itemColors[index][0], itemColors[index][1], loadDataListener);
        }
        card.I(item, itemData[index], itemStates[index], loadDataListener);
    }

    private void select(int index) {
        if (itemSources[index] == null) {
            return;
        }
        dataSource = itemSources[index];
        showSelection();
    }

    private void showSelection() {
        for (int i = 0; i < items.length; i++) {
            boolean selected = itemSources[i] != null && itemSources[i] == dataSource;
            int icon = selected ? checkedIconRes : uncheckedIconRes;
            if (icon != 0) {
                ((ImageView) items[i].ivCheckbox).setImageResource(icon);
            }
            int color = selected ? selectedColorRes : textColorRes;
            if (color != 0) {
                ((TextView) items[i].tvDatasourceTitle).setTextColor(getResources().getColor(color));
            }
        }
    }

    /** Lets the user pick the kind of preview, then redraws the items with that card. */
    private void chooseMode() {
        CharSequence[] names = new CharSequence[cards.length];
        for (int i = 0; i < cards.length; i++) {
            names[i] = getContext().getString(cards[i].i());
        }
        new AlertDialog.Builder(getContext()).setItems(names, (dialog, which) -> {
            selectedMode = which;
            views.labelView.setText(cards[which].i());
            for (int i = 0; i < items.length; i++) {
                if (itemSources[i] != null) {
                    render(i);
                }
            }
        }).show();
    }

    /** Switches the city's data to the selected source; the answer comes to updateState. */
    private void confirm() {
        if (city == null || dataSource == null) {
            return;
        }
        previousSourceKey = WeatherDataManager.getDataSource();
        if (dataSource.key == previousSourceKey) {
            ((BaseActivity) getContext()).onBackPressed();
            return;
        }
        ((BaseActivity) getContext()).showLoading(0);
        WeatherDataConfig.preferences.edit().putInt("datasource", dataSource.key).apply();
        city.requestUpdate(new int[]{WeatherData.FLAG_WEATHER, FLAG_SOURCE_CHANGED}, 0, true);
    }
}
