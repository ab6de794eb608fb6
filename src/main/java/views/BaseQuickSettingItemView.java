package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.notifications.NotificationCompatBuilder;

import com.fenvaro.common.component.widgets.CustomTwoSelectSwitchButton;

/**
 * A quick setting row: icon, name and a two-option switch. The subclass inflates the row and sets
 * binding (source icon, target switch, extras name).
 */
public class BaseQuickSettingItemView extends LinearLayout {
    public NotificationCompatBuilder binding;

    public BaseQuickSettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatImageView getIconView() {
        return (AppCompatImageView) binding.source;
    }

    public CustomTwoSelectSwitchButton getSwitchButton() {
        return (CustomTwoSelectSwitchButton) binding.target;
    }

    public TextView getTitleTextView() {
        return (TextView) binding.extras;
    }

    public void setIconAndTitle(int iconRes, int titleRes) {
        getIconView().setImageResource(iconRes);
        getTitleTextView().setText(titleRes);
    }

    /**
     * first and second are the two options; secondSelected selects the second one.
     */
    public void setOptions(String first, String second, boolean secondSelected) {
        getSwitchButton().setOptions(first, second, secondSelected);
    }

    public void setOnItemSwitchChangeListener(CustomTwoSelectSwitchButton.OnSelectChangeListener listener) {
        getSwitchButton().setOnSelectChangeListener(listener);
    }
}
