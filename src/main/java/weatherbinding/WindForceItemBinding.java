package weatherbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;

/**
 * A row of the wind force table (com_item_wind_force_list): the level's colour swatch, its
 * number, its name and its speed range.
 */
public final class WindForceItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView num;
    public final MyMarqueeText description;
    public final TextView range;

    public WindForceItemBinding(ConstraintLayout root, ImageView icon, TextView num, MyMarqueeText description, TextView range) {
        this.root = root;
        this.icon = icon;
        this.num = num;
        this.description = description;
        this.range = range;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
