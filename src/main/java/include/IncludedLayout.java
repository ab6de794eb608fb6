package include;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of the sun info layout that the sun screen includes: the sun path view and the time
 * texts, in the order the layout holds them.
 */
public final class IncludedLayout {
    public final LinearLayout root;
    public final View sunMovePathView;
    public final View tvBlueTime;
    public final View tvCivilTime;
    public final View tvCurTime;
    public final View tvGoldTime;
    public final View tvSunriseTime;
    public final View tvSunsetTime;
    public final View tvTwilightTime;

    public IncludedLayout(LinearLayout root, View sunMovePathView, View tvBlueTime, View tvCivilTime,
            View tvCurTime, View tvGoldTime, View tvSunriseTime, View tvSunsetTime, View tvTwilightTime) {
        this.root = root;
        this.sunMovePathView = sunMovePathView;
        this.tvBlueTime = tvBlueTime;
        this.tvCivilTime = tvCivilTime;
        this.tvCurTime = tvCurTime;
        this.tvGoldTime = tvGoldTime;
        this.tvSunriseTime = tvSunriseTime;
        this.tvSunsetTime = tvSunsetTime;
        this.tvTwilightTime = tvTwilightTime;
    }
}
