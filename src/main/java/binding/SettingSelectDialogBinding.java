/*
 * Gathers the select dialog's outer RelativeLayout and its panel, choice group, button and title
 * as fields set once at construction. No lookup happens here.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_setting_select_dialog: the panel, its choices, confirm button and title. */
public final class SettingSelectDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * Two layouts are kept. root is what getRoot returns, while rootLayout is the panel, so code
     * that sizes or styles the panel must use rootLayout.
     */
    public final LinearLayout rootLayout;
    public final RadioGroup radioGroup;
    public final Button confirmButton;
    public final AppCompatTextView titleView;

    public SettingSelectDialogBinding(RelativeLayout root, LinearLayout rootLayout, RadioGroup radioGroup,
                                      Button confirmButton, AppCompatTextView titleView) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
