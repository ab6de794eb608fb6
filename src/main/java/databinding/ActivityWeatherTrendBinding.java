/*
 * Keeps the trend screen's root, its card list and the title bar's binding together, so the screen
 * uses the fields and never searches the layout again.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import toolbar.AstrologyDao;

/**
 * The trend screen (activity_weather_trend): its list of trend cards under the title bar.
 */
public final class ActivityWeatherTrendBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Only the view is held; the adapter and layout manager are set by whoever uses this binding.
     */
    public final RecyclerView recyclerView;
    public final AstrologyDao contentBinding;

    public ActivityWeatherTrendBinding(LinearLayout root, RecyclerView recyclerView, AstrologyDao contentBinding) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
