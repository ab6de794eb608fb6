/*
 * Plain click listener whose kind picks the action. Kind 0 opens the widget settings screen
 * through startActivityWithAd, kind 1 clicks the today card's title container, and any other value
 * clicks the header of the bound typhoon card.
 */
package app.weather.card;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.TodayCardBinding;

import app.binding.util.WeatherUtils;

import com.fenvaro.weather8.ui.activity.AppWidgetSettingActivity;

public final class CardClickListener implements View.OnClickListener {
    /**
     * Must match the holder's binding type, because kind 1 casts it to TodayCardBinding and kinds
     * above 1 cast it to TyphoonBinding2.
     */
    public final int kind;
    public final CardBinder holder;

    public CardClickListener(CardBinder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                WeatherUtils.startActivityWithAd(holder.itemView.getContext(), AppWidgetSettingActivity.class);
                return;
            case 1:
                ((LinearLayout) ((TodayCardBinding) holder.binding).title.titleContainer).callOnClick();
                return;
            default:
                // The typhoon card's more button (kind 2) forwards to its header, which opens the typhoon information.
                ((app.binding.TyphoonBinding2) holder.binding).topView.callOnClick();
        }
    }
}
