package moonbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A weekday title of the moon calendar (base_cp_item_moon_week_title), whose root is the title
 * text itself.
 */
public final class WeekTitleBinding implements ViewBinding {
    public final TextView root;
    public final TextView title;

    public WeekTitleBinding(TextView root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
