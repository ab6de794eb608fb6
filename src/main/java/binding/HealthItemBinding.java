/*
 * Keeps one health-list row's icon, title and value views in fields fixed at construction. getRoot
 * gives back the LinearLayout passed in.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;

/**
 * A row of the health screen's list (item_weather_health_recycler_linear_item): the index's icon,
 * title and value.
 */
public final class HealthItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView icon;
    public final MyMarqueeText title;
    public final MyMarqueeText value;

    /**
     * title and value are both MyMarqueeText, so only the caller checks their order in the call.
     */
    public HealthItemBinding(LinearLayout root, AppCompatImageView icon, MyMarqueeText title, MyMarqueeText value) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
