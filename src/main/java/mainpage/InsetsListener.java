package mainpage;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.binding.WeatherVideoHolder;

import com.fenvaro.weather8.ui.parts.main.MainActivity;

/**
 * Window insets of the main screen (kind 0): the title bar moves below the status bar and the
 * bottom bar above the navigation bar, while the video background stays full screen.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final MainActivity activity;
    public final int kind;

    public InsetsListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        WeatherVideoHolder binding = (WeatherVideoHolder) activity.binding;
        if (binding != null) {
            View title = binding.includeTitle.root;
            title.setPadding(title.getPaddingLeft(), bars.top, title.getPaddingRight(), title.getPaddingBottom());
            View bottom = binding.divBottomLayout;
            bottom.setPadding(bottom.getPaddingLeft(), bottom.getPaddingTop(), bottom.getPaddingRight(), bars.bottom);
        }
        return insets;
    }
}
