package androidx.appcompat.widget;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the air quality page's daily block: the three series buttons (modes 1, 2 and 6), the
 * list of days, the title and the loading bar.
 */
public final class AirQualityDailyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View modeOneButton;
    public final View modeTwoButton;
    public final View modeSixButton;
    public final View dailyList;
    public final View titleView;
    public final View progressBar;
    public final int kind;

    public AirQualityDailyBinding(ConstraintLayout root, View modeOneButton, View modeTwoButton, View modeSixButton,
            View dailyList, View titleView, View progressBar, int kind) {
        this.root = root;
        this.modeOneButton = modeOneButton;
        this.modeTwoButton = modeTwoButton;
        this.modeSixButton = modeSixButton;
        this.dailyList = dailyList;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
