package layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the main screen's title bar: the manage-cities button, the page indicator and the
 * menu button. variant tells which title layout it was built from.
 */
public final class TitleBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View btnManage;
    public final View circlePoint;
    public final View mainMenu;
    public final int variant;

    public TitleBarBinding(ConstraintLayout root, View btnManage, View circlePoint, View mainMenu, int variant) {
        this.root = root;
        this.btnManage = btnManage;
        this.circlePoint = circlePoint;
        this.mainMenu = mainMenu;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
