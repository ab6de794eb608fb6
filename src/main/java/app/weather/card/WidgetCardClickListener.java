package app.weather.card;

import android.view.View;

import app.binding.util.WeatherUtils;

import com.fenvaro.weather8.ui.activity.AppWidgetSettingActivity;

/**
 * Taps on the home card that shows widget styles: its "more" row (kind 0) and either of the two
 * style pictures (kinds 1 and 2) open the widget setup screen.
 */
public final class WidgetCardClickListener implements View.OnClickListener {
    public final CardBinder holder;
    public final int kind;

    public WidgetCardClickListener(CardBinder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        WeatherUtils.startActivityWithAd(holder.itemView.getContext(), AppWidgetSettingActivity.class);
    }
}
