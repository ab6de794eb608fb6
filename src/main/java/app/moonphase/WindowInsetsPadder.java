/*
 * Window insets listener for MoonPhaseActivity that keeps content clear of the system bars. The
 * view gets left, right and bottom padding from the insets, and the top inset becomes the title
 * bar's top margin instead. The insets are returned unconsumed.
 */
package app.moonphase;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

import androidx.core.graphics.Insets;

import java.util.TimeZone;

public final class WindowInsetsPadder implements OnApplyWindowInsetsListener {
    public final MoonPhaseActivity activity;

    public WindowInsetsPadder(MoonPhaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        TimeZone tz = MoonPhaseActivity.defaultTimeZone;
        MoonPhaseActivity activity = this.activity;
        activity.getClass();

        // 7: status, navigation and caption bars
        Insets sys = insets.getInsets(7);

        // Top padding is 0 because the title bar's margin already takes up the top inset.
        view.setPadding(sys.left, 0, sys.right, sys.bottom);

        // The title bar's layout params must be ConstraintLayout params, or this cast fails.
        ViewGroup.MarginLayoutParams lp = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) activity.binding.titleBar.getLayoutParams();
        lp.setMargins(0, sys.top, 0, 0);
        activity.binding.titleBar.setLayoutParams(lp);
        return insets;
    }
}
