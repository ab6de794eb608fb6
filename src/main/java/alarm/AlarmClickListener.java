/*
 * Handles a tap in an alarm dialog: it opens MainActivity with a bundle that marks the launch as
 * an alarm notification and carries the city id from the held weather data, then dismisses the
 * dialog. All four references are fixed at construction.
 */
package alarm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenvaro.weather8.ui.parts.main.MainActivity;

import fenvaro.lib.weather.weather_data.WeatherData;

public final class AlarmClickListener implements View.OnClickListener {
    public final keyframe.AlarmDialogHelper owner;
    public final Context context;
    public final WeatherData weatherData;
    public final AlertDialog dialog;

    public AlarmClickListener(keyframe.AlarmDialogHelper owner, Context context, WeatherData weatherData, AlertDialog dialog) {
        this.owner = owner;
        this.context = context;
        this.weatherData = weatherData;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Dereferences owner, so a null owner throws NullPointerException here before any intent
        // is built.
        owner.getClass();

        final Intent intent = new Intent(this.context, MainActivity.class);
        intent.addFlags(268468224);
        Bundle bundle = new Bundle();
        bundle.putBoolean("notification_come", true);
        bundle.putBoolean("click_for_alarm", true);
        // Requires weatherData.cityInfo to be non-null.
        bundle.putInt("city_id", this.weatherData.cityInfo.id);
        // The flags sit inside a nested bundle under this one key, so the receiver must unpack
        // that bundle.
        intent.putExtra("main_activity_intent_data", bundle);
        this.context.startActivity(intent);
        this.dialog.dismiss();
    }
}
