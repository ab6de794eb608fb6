package app.airquality;

import java.util.ArrayList;

import model.AqiFormatter;

import uihelper.DailyViewHolder;

import views.FloatAnimatorCallback;

/**
 * The air quality pages' entry animations. Kind 1 (daily page) grows the curves and bars of the
 * visible days with the fraction; kind 2 (card) fills the gauge up to the index.
 */
public final class PageAnimationCallback extends FloatAnimatorCallback {
    public final Object page;
    public final int kind;

    public PageAnimationCallback(Object page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(float fraction) {
        if (kind == 1) {
            AirQualityDailyPage daily = (AirQualityDailyPage) page;
            daily.scaleValue = fraction;
            daily.highScale = fraction;
            daily.lowScale = fraction;
            for (DailyViewHolder holder : new ArrayList<>(daily.visibleHolders)) {
                AirQualityDailyPage.bindItem(daily, holder);
            }
        } else {
            AirQualityCardPage card = (AirQualityCardPage) page;
            card.binding.bridgeView.setColor(AqiFormatter.getLevelColor(0, card.temperature));
            card.binding.bridgeView.setValue(card.temperature * fraction);
        }
    }
}
