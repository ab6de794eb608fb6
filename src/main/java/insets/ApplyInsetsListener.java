package insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.binding.WeatherDaysBinding;

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;

/**
 * Window insets listener of a screen, chosen by action. 17: the sun screen pads its content by the
 * system bars on the left, right and bottom and moves the top inset into the title bar's margin.
 */
public final class ApplyInsetsListener implements OnApplyWindowInsetsListener {
    public final Object target;
    public final int action;

    public ApplyInsetsListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (action == 17) {
            WeatherDaysBinding binding = ((SunInfoActivity) target).binding;
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, 0, bars.right, bars.bottom);
            View titleBar = (View) binding.day7;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleBar.getLayoutParams();
            params.setMargins(0, bars.top, 0, 0);
            titleBar.setLayoutParams(params);
        }
        return insets;
    }
}
