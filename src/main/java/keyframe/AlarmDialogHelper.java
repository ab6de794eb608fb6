package keyframe;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import alarm.AlarmClickListener;
import alarm.DismissListener;
import app.binding.util.DBUtil;
import fenvaro.lib.weather.weather_data.WeatherData;
import model.AlertTip;

/**
 * The severe weather alarm shown over other apps: the city's newest active alert, with a button
 * that opens the app on the city. Dismissing it records the alert, so it is shown once.
 */
public final class AlarmDialogHelper {

    /**
     * Shows the alarm for the city's first active alert; null when the city has none.
     */
    public AlertDialog show(Context context, WeatherData weatherData) {
        long now = System.currentTimeMillis();
        AlertTip alert = null;
        ArrayList<AlertTip> alerts = weatherData.getAlerts();
        for (AlertTip tip : alerts) {
            if (tip.isActive(now)) {
                alert = tip;
                break;
            }
        }
        if (alert == null) {
            return null;
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);
        TextView city = new TextView(context);
        city.setText(weatherData.cityInfo.name);
        TextView title = new TextView(context);
        title.setText(alert.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        TextView description = new TextView(context);
        description.setText(alert.description);
        Button open = new Button(context);
        open.setText(android.R.string.ok);
        content.addView(city);
        content.addView(title);
        content.addView(description);
        content.addView(open);

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (dialog.getWindow() != null) {
            // An application context has no window of its own, so the alarm is an overlay.
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= 26
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : Build.VERSION.SDK_INT >= 25
                    ? WindowManager.LayoutParams.TYPE_PHONE
                    : WindowManager.LayoutParams.TYPE_TOAST);
        }
        dialog.setView(content);
        open.setOnClickListener(new AlarmClickListener(this, context, weatherData, dialog));
        dialog.setOnDismissListener(new DismissListener(this, String.valueOf(alert.id)));
        DBUtil.pendingAlert = alert;
        dialog.show();
        return dialog;
    }
}
