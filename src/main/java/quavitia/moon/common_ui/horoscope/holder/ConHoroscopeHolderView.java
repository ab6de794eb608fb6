package quavitia.moon.common_ui.horoscope.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Body of the horoscope card on the home page: holds the horoscope views of the card's layout;
 * the card makes the whole body open the horoscope screen.
 */
public class ConHoroscopeHolderView extends FrameLayout {
    public ConHoroscopeHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
