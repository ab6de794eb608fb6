package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class for the layouts of eleven views that share its shape: the horoscope panel
 * (content, the five cards, progress, tips, retry), its lucky block, and a row of the city list
 * (temperature layout, icon, move, location mark, notify, remove, temperature, today's range,
 * clock and city name, in that order after the root).
 */
public final class HoroscopeBinding implements ViewBinding {
    public final View rootView;
    public final View contentLayout;
    public final View emotionsCard;
    public final View healthCard;
    public final View luckyOrCard;
    public final View personalCard;
    public final View professionOrAlphabets;
    public final View travelOrSingles;
    public final View progressOrColors;
    public final View tipsText;
    public final View emptyOrNumbers;

    public HoroscopeBinding(View rootView, View contentLayout, View emotionsCard, View healthCard,
            View luckyOrCard, View personalCard, View professionOrAlphabets, View travelOrSingles,
            View progressOrColors, View tipsText, View emptyOrNumbers) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emotionsCard = emotionsCard;
        this.healthCard = healthCard;
        this.luckyOrCard = luckyOrCard;
        this.personalCard = personalCard;
        this.professionOrAlphabets = professionOrAlphabets;
        this.travelOrSingles = travelOrSingles;
        this.progressOrColors = progressOrColors;
        this.tipsText = tipsText;
        this.emptyOrNumbers = emptyOrNumbers;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
