/*
 * Debounced click listener for the air-quality and UV card. It forwards a header tap to another
 * view on the same card, chosen by kind.
 */
package app.weather.card;

import android.view.View;

import app.binding.AqiUvBinding;

import app.click.DebouncedClickListener;

public final class CardClickHandler extends DebouncedClickListener {

    public final int kind;

    public final CurrentWeatherCard holder;

    public CardClickHandler(CurrentWeatherCard holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (kind) {
            // Kind 0 forwards to the air-quality layout, and every other kind forwards to the UV
            // icon.
            case 0:
                ((AqiUvBinding) holder.binding).aqiLayout.callOnClick();
                break;
            case 1:
            default:
                ((AqiUvBinding) holder.binding).uvIcon.callOnClick();
        }
    }
}
