package otherinfo;

import android.view.View;

import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoCard;

import common.AppGlobals;

/**
 * A tap on one of the other-info card's icons (index 0 to 4: himawari, tide level, typhoon,
 * earthquake, volcano) opens the info screen on that icon's page.
 */
public final class CardClickListener implements View.OnClickListener {
    /** The page type (CpJpOtherWeatherInfoPage.loadMapPage key) of each icon index. */
    public static final int[] PAGE_TYPES = {3, 4, 25, 2, 1};

    public final CpJpOtherWeatherInfoCard card;
    public final int index;

    public CardClickListener(CpJpOtherWeatherInfoCard card, int index) {
        this.card = card;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (AppGlobals.isFastClick()) {
            return;
        }
        CpJpOtherWeatherInfoCard.openJpWeatherInfo(card, PAGE_TYPES[index]);
    }
}
