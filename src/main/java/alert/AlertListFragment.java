package alert;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherUpdateListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import model.AlertTip;

/**
 * Lists the alerts of the city given by the "cityId" argument: title, time in force, issuer and
 * text of each. Missing or stale alerts are fetched, and the list follows the city's updates.
 */
public final class AlertListFragment extends Fragment implements WeatherUpdateListener {
    public final ArrayList<AlertTip> alerts = new ArrayList<>();
    public final AlertAdapter adapter = new AlertAdapter();
    public WeatherData weatherData;
    public TextView emptyView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        emptyView = new TextView(inflater.getContext());
        emptyView.setText(R.string.Accu_Alert);
        emptyView.setTextColor(Color.WHITE);
        emptyView.setPadding(dp(16), dp(16), dp(16), dp(16));
        root.addView(emptyView);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int cityId = getArguments() == null ? -1 : getArguments().getInt("cityId", -1);
        weatherData = WeatherDataManager.getWeatherData(cityId);
        if (weatherData == null) {
            showAlerts();
            return;
        }
        weatherData.addListener(this);
        showAlerts();
        if (weatherData.getMissingFlags(WeatherData.FLAG_ALERT) != 0) {
            weatherData.requestUpdate(new int[0], WeatherData.FLAG_ALERT, false);
        }
    }

    @Override
    public void onDestroyView() {
        if (weatherData != null) {
            weatherData.removeListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onUpdateSucceeded(int flags) {
        if ((flags & WeatherData.FLAG_ALERT) != 0 && isAdded()) {
            showAlerts();
        }
    }

    @Override
    public void onUpdateFailed(int flags, boolean userRequested) {
    }

    public void showAlerts() {
        alerts.clear();
        if (weatherData != null && weatherData.getAlerts() != null) {
            alerts.addAll(weatherData.getAlerts());
        }
        // With no alerts only the title line shows.
        emptyView.setVisibility(alerts.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    public int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** One row per alert. */
    public final class AlertAdapter extends RecyclerView.Adapter<AlertAdapter.Holder> {
        public final SimpleDateFormat timeFormat = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(dp(16), dp(12), dp(16), dp(12));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AlertTip alert = alerts.get(position);
            holder.title.setText(alert.title);
            String time = timeFormat.format(new Date(alert.startTime));
            if (alert.endTime != 0) {
                time = time + " - " + timeFormat.format(new Date(alert.endTime));
            }
            holder.time.setText(TextUtils.isEmpty(alert.sender) ? time : time + "  " + alert.sender);
            holder.description.setText(alert.description);
        }

        @Override
        public int getItemCount() {
            return alerts.size();
        }

        public final class Holder extends RecyclerView.ViewHolder {
            public final TextView title;
            public final TextView time;
            public final TextView description;

            public Holder(LinearLayout row) {
                super(row);
                title = new TextView(row.getContext());
                title.setTextColor(Color.WHITE);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                time = new TextView(row.getContext());
                time.setTextColor(0xB3FFFFFF);
                description = new TextView(row.getContext());
                description.setTextColor(0xB3FFFFFF);
                row.addView(title);
                row.addView(time);
                row.addView(description);
            }
        }
    }
}
