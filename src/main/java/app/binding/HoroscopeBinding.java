package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import itembindings.ImportantModleBinder;
import quavitia.moon.common_ui.horoscope.view.LuckyColorPanel;
import quavitia.moon.common_ui.horoscope.view.LuckyMemberPanel;

/**
 * Views of the horoscope panel (base_horoscope_detail_panel) and, with the second constructor, of
 * its lucky section (base_horoscope_item_luck). The fields that both hold are named for both
 * roles, e.g. progressOrColors: the panel's progress bar, the lucky section's colour panel.
 */
public final class HoroscopeBinding implements ViewBinding {
    private final View rootView;
    /** Panel: the content column. */
    public final Object contentLayout;
    /** Panel: the item cards (ImportantModleBinder); lucky section: its five cards. */
    public final Object emotionsCard;
    public final Object healthCard;
    public final Object personalCard;
    /** Panel: the lucky section (HoroscopeBinding); lucky section: a card. */
    public final Object luckyOrCard;
    /** Lucky section: a card. */
    public final Object card;
    public final Object professionOrAlphabets;
    public final Object travelOrSingles;
    public final Object progressOrColors;
    /** Panel: the retry text shown when nothing could be loaded; lucky section: the numbers. */
    public final Object emptyOrNumbers;
    /** Panel: the cosmic tips; lucky section: the tips for couples. */
    public final TextView tipsText;

    public HoroscopeBinding(@NonNull NestedScrollView root, @NonNull LinearLayout divContent,
            @NonNull ImportantModleBinder emotions, @NonNull ImportantModleBinder health,
            @NonNull HoroscopeBinding lucky, @NonNull ImportantModleBinder personal,
            @NonNull ImportantModleBinder profession, @NonNull ImportantModleBinder travel,
            @NonNull ProgressBar progressBar, @NonNull AppCompatTextView cosmicTips, @NonNull TextView retry) {
        this.rootView = root;
        this.contentLayout = divContent;
        this.emotionsCard = emotions;
        this.healthCard = health;
        this.luckyOrCard = lucky;
        this.personalCard = personal;
        this.professionOrAlphabets = profession;
        this.travelOrSingles = travel;
        this.progressOrColors = progressBar;
        this.tipsText = cosmicTips;
        this.emptyOrNumbers = retry;
        this.card = null;
    }

    public HoroscopeBinding(@NonNull ConstraintLayout root, @NonNull CardView cardAlphabets,
            @NonNull CardView cardColor, @NonNull CardView cardNumber, @NonNull CardView cardCouples,
            @NonNull CardView cardSingles, @NonNull LuckyMemberPanel alphabetsList,
            @NonNull LuckyColorPanel colorList, @NonNull LuckyMemberPanel numberList,
            @NonNull AppCompatTextView tipsForCouples, @NonNull AppCompatTextView tipsForSingles) {
        this.rootView = root;
        this.contentLayout = null;
        this.emotionsCard = cardAlphabets;
        this.healthCard = cardColor;
        this.card = cardNumber;
        this.personalCard = cardCouples;
        this.luckyOrCard = cardSingles;
        this.professionOrAlphabets = alphabetsList;
        this.progressOrColors = colorList;
        this.emptyOrNumbers = numberList;
        this.tipsText = tipsForCouples;
        this.travelOrSingles = tipsForSingles;
    }

    /**
     * A row of the city list: after the root, the temperature layout, icon, move button, location
     * mark, notify button, remove button, temperature, today's range, clock and city name.
     */
    public HoroscopeBinding(@NonNull View root, @NonNull View tempLayout, @NonNull View icon,
            @NonNull View move, @NonNull View locationMark, @NonNull View notify, @NonNull View remove,
            @NonNull View temp, @NonNull View todayTemp, @NonNull TextView clock, @NonNull View city) {
        this.rootView = root;
        this.contentLayout = tempLayout;
        this.emotionsCard = icon;
        this.healthCard = move;
        this.luckyOrCard = locationMark;
        this.personalCard = notify;
        this.professionOrAlphabets = remove;
        this.travelOrSingles = temp;
        this.progressOrColors = todayTemp;
        this.tipsText = clock;
        this.emptyOrNumbers = city;
        this.card = null;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
