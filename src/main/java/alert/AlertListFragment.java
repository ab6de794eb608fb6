package alert;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherUpdateListener;

import java.util.ArrayList;

import handlers.AlertHandler;
import listeners.BackCallback;
import model.AlertTip;

/**
 * The alert page of the city given by the "cityId" argument: a card per alert (title, time in
 * force, issuer and text), and a tap on a card shows that alert's detail in place of the list
 * (see ClickActions kind 0) until back closes it. Missing or stale alerts are fetched, and the
 * list follows the city's updates.
 */
public final class AlertListFragment extends Fragment implements WeatherUpdateListener {
    public final ArrayList<AlertTip> alerts = new ArrayList<>();
    public final AlertHandler adapter = new AlertHandler(this);
    /** Active while an alert's detail shows: back then returns to the list. */
    public final BackCallback detailCallback = new BackCallback(this, 5);
    public int cityId = -1;
    public WeatherData weatherData;
    public AlertPageBinding mViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = new AlertPageBinding(inflater.getContext(), getString(R.string.Accu_Alert));
        mViewBinding.rvList.setAdapter(adapter);
        return mViewBinding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), detailCallback);
        cityId = getArguments() == null ? -1 : getArguments().getInt("cityId", -1);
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
        mViewBinding.emptyView.setVisibility(alerts.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /** Hides the detail and shows the list again. */
    public void closeDetail() {
        mViewBinding.divAlertDetail.setVisibility(View.GONE);
        mViewBinding.rvList.setVisibility(View.VISIBLE);
        detailCallback.setActive(false);
    }

    public int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
