package ui.citylist;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.mutability.ObjectHolder;
import config.ConfigHolder;
import app.radar.map.UiTask;
import app.support.WeatherUtils;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.widget.JsonImageView;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.ArrayList;
import java.util.Collections;

import model.DailyForecast;
import model.HourlyWeather;

/**
 * The rows of the city list screen: one saved city a row, with its current and today's
 * temperatures and local time. In edit mode a row shows its remove button and move handle and can
 * be dragged to a new place; otherwise the notify button marks the notification city and a tap on
 * the row opens the city's page.
 */
public final class ForecastAdapter extends RecyclerView.Adapter<CityViewHolder> {
    public final ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public boolean editMode;
    public int notifyCityId;
    /** The city list screen, as value; the rows' remove and notify taps go to its presenter. */
    public ObjectHolder itemListener;
    public long lastClickTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final UiTask refreshTask = new UiTask(this, 9);
    public final DragCallback touchCallback = new DragCallback();
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);

    public ForecastAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public final WeatherData getItem(int position) {
        return (WeatherData) items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_manage_location_item, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    /** Fills the row at position from its city's weather and sets the row's taps for the mode. */
    public final void bindHolder(CityViewHolder holder, int position) {
        WeatherData data = getItem(position);
        app.binding.HoroscopeBinding b = holder.binding;
        ((TextView) b.emptyOrNumbers).setText(data.cityInfo.name);
        ((View) b.luckyOrCard).setVisibility(data.cityInfo.isLocation ? View.VISIBLE : View.GONE);
        if (data.cityInfo.timeZone != null) {
            ((TextClock) b.tipsText).setTimeZone(data.cityInfo.timeZone.getID());
        }
        ArrayList<HourlyWeather> hours = data.getHourlyWeathers(1);
        ArrayList<DailyForecast> days = data.getDailyForecasts(1);
        ((TextView) b.travelOrSingles).setText(hours.isEmpty() ? "--" : WeatherUtils.formatTemperature(hours.get(0).temperature));
        if (days.isEmpty()) {
            ((TextView) b.progressOrColors).setText(null);
            ((View) b.emotionsCard).setVisibility(View.INVISIBLE);
        } else {
            DailyForecast today = days.get(0);
            ((View) b.emotionsCard).setVisibility(View.VISIBLE);
            ((TextView) b.progressOrColors).setText(WeatherUtils.formatTemperature(today.minTemp)
                    + " / " + WeatherUtils.formatTemperature(today.maxTemp));
            ((JsonImageView) b.emotionsCard).applyIcon(today, true);
        }
        ((View) b.professionOrAlphabets).setOnClickListener(new CityItemClickListener(this, position, 0));
        ((View) b.personalCard).setOnClickListener(new CityItemClickListener(this, position, 1));
        ((View) b.personalCard).setSelected(data.cityInfo.id == notifyCityId);
        ((View) b.healthCard).setOnClickListener(holder.moveListener);
        ((View) b.healthCard).setOnTouchListener(new CityItemTouchListener(this, holder));
        holder.itemView.setOnLongClickListener(editMode ? new CityItemLongClickListener(this, holder) : null);
        holder.itemListener = new ConfigHolder(itemListener.value, 25);
        holder.itemView.setOnClickListener(editMode ? null : v -> holder.itemListener.onIndexChanged(holder.getBindingAdapterPosition()));
        ((View) b.professionOrAlphabets).setVisibility(editMode ? View.VISIBLE : View.GONE);
        ((View) b.healthCard).setVisibility(editMode ? View.VISIBLE : View.GONE);
        ((View) b.personalCard).setVisibility(editMode ? View.GONE : View.VISIBLE);
    }

    /** Drags rows up and down in edit mode; the new order is saved when the drag ends. */
    public final class DragCallback extends ItemTouchHelper.Callback {
        public boolean isDragging;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(editMode ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            int a = from.getBindingAdapterPosition();
            int b = to.getBindingAdapterPosition();
            if (a < 0 || b < 0) {
                return false;
            }
            Collections.swap(items, a, b);
            notifyItemMoved(a, b);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                isDragging = true;
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (isDragging) {
                isDragging = false;
                WeatherDataManager.moveCities(new ArrayList<WeatherData>(items));
                handler.removeCallbacks(refreshTask);
                handler.post(refreshTask);
            }
        }
    }
}
