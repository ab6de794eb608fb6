/*
 * Opens the current weather screen when a city page's header is tapped, passing the index of the
 * page on screen as "position"; taps whose context does not lead to MainActivity do nothing.
 */
package app.weather.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import app.binding.WeatherVideoHolder;
import app.binding.util.WeatherUtils;

import com.fenvaro.weather8.ui.parts.current.CurrentWeatherActivity;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

/**
 * Tap on a city page's header: opens the current weather screen of the city on screen.
 */
public final class Collector implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // A view's context may wrap the activity, so wrappers are peeled off until an Activity or
        // a plain context is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof MainActivity)) {
            return;
        }
        MainActivity activity = (MainActivity) context;
        int position = 0;
        // Without a WeatherVideoHolder binding there is no pager to ask, so page 0 is sent.
        if (activity.binding instanceof WeatherVideoHolder) {
            position = ((WeatherVideoHolder) activity.binding).viewPager.getCurrentItem();
        }
        Intent intent = new Intent(activity, CurrentWeatherActivity.class);
        intent.putExtra("position", position);
        WeatherUtils.startWithAd(activity, intent);
    }
}
