/*
 * Holds the quick settings screen's confirm button and its four setting rows as final fields.
 * Every row shares one view type, so rows differ only in the field that holds them.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather8.widget.QuickSettingItemView8;

/** Binding of activity_launch_quick_setting: the first run's quick settings. */
public final class LaunchQuickSettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button okButton;
    public final QuickSettingItemView8 notification;
    public final QuickSettingItemView8 temp;
    public final QuickSettingItemView8 time;
    public final QuickSettingItemView8 wind;

    /**
     * The four rows share the QuickSettingItemView8 type, so their argument order alone decides
     * which field gets which row; swapped arguments still compile.
     */
    public LaunchQuickSettingBinding(ConstraintLayout root, Button okButton, QuickSettingItemView8 notification,
                                     QuickSettingItemView8 temp, QuickSettingItemView8 time, QuickSettingItemView8 wind) {
        this.root = root;
        this.okButton = okButton;
        this.notification = notification;
        this.temp = temp;
        this.time = time;
        this.wind = wind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
