package com.fenvaro.common.component.widgets.empty_city;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.radar.map.UiTask;
import app.screen.SwitchObserver;
import app.weather.ui2.DispatchHolder;

import city.list.CityAdapterDelegate;
import city.list.EmptyCityTipsClickListener;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.CityAddTask;
import fenvaro.lib.weather.weather_data.LocationRepository;
import remote.AppHolder;

import java.util.ArrayList;

/**
 * Shown by the city list while no city is saved: the location state, a button to locate, a button
 * to search, and the top cities to add with one tap. The screen sets listener (a holder of
 * itself); the buttons click the screen's own locate and search controls through it.
 */
public final class EmptyCityTipsView extends LinearLayout {
    public final Binding binding;
    public Object listener;
    public long lastClickTime;
    /** The adding of the top city tapped last, cancelled when another is tapped. */
    public CityAddTask updateTask;
    public final CityAdapterDelegate hotCityAdapter = new CityAdapterDelegate(0);
    /** Puts the location steps into the tips text (SwitchObserver kind 7). */
    public final Observer locationObserver = new SwitchObserver(this, 7);

    public EmptyCityTipsView(Context context) {
        this(context, null);
    }

    public EmptyCityTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.base_cp_empty_city_tips_view, this, true);
        binding = new Binding(findViewById(R.id.location_tips_tv), findViewById(R.id.allow_location_btn),
                findViewById(R.id.add_location_tv), findViewById(R.id.rv_list));
        binding.locateButton.setOnClickListener(new EmptyCityTipsClickListener(this, 0));
        binding.searchButton.setOnClickListener(new EmptyCityTipsClickListener(this, 1));
        RecyclerView list = (RecyclerView) binding.cityList;
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(hotCityAdapter);
    }

    public final void setEmptyCityClickListener(Object listener) {
        this.listener = listener;
    }

    /** The top cities, fetched off the main thread once the view is shown (UiTask kind 1). */
    public final void showHotCities(ArrayList cities) {
        hotCityAdapter.items = cities != null ? cities : new ArrayList();
        // A tap on a top city adds it (DispatchHolder's city kind reads the list and this view).
        hotCityAdapter.clickListener = new DispatchHolder(12, hotCityAdapter.items, this);
        hotCityAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocationRepository.locationLiveData.observeForever(locationObserver);
        if (hotCityAdapter.items == null || hotCityAdapter.items.isEmpty()) {
            AppHolder.execute(new UiTask(this, 1));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        LocationRepository.locationLiveData.removeObserver(locationObserver);
        super.onDetachedFromWindow();
    }

    /** The view's children: the location tips text, the two buttons and the top-city list. */
    public static final class Binding {
        public final View tipsText;
        public final View locateButton;
        public final View searchButton;
        public final View cityList;

        public Binding(View tipsText, View locateButton, View searchButton, View cityList) {
            this.tipsText = tipsText;
            this.locateButton = locateButton;
            this.searchButton = searchButton;
            this.cityList = cityList;
        }
    }
}
