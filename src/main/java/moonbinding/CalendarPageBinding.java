package moonbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * A month page of the moon calendar (base_cp_item_moon_calendar_page_layout): the page's scroll
 * view and the container that takes the month's week rows.
 */
public final class CalendarPageBinding implements ViewBinding {
    public final ScrollView root;
    public final LinearLayout container;

    public CalendarPageBinding(ScrollView root, LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
