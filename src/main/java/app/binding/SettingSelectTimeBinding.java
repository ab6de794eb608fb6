/*
 * Lets the time picker's code reach its three wheels and three buttons through final fields set
 * once by the constructor. getRoot returns root, the RelativeLayout passed first.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.widgets.view.WheelView;

/** Binding of activity_select_time: the hour, minute and AM/PM wheels and the three buttons. */
public final class SettingSelectTimeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final WheelView amPmWheel;
    public final TextView btnCancel;
    public final TextView btnOk;
    public final WheelView hourWheel;
    public final WheelView minuteWheel;
    public final TextView btnDontRemind;

    /**
     * The wheels share one type and the buttons share another. Swapping two same-typed arguments
     * still compiles, but then the wrong view gets bound, for example hourWheel and minuteWheel.
     */
    public SettingSelectTimeBinding(RelativeLayout root, WheelView amPmWheel, TextView btnCancel, TextView btnOk,
                                    WheelView hourWheel, WheelView minuteWheel, TextView btnDontRemind) {
        this.root = root;
        this.amPmWheel = amPmWheel;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
        this.btnDontRemind = btnDontRemind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
