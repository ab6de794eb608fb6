package ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of a setting row with a check box: the row, its check box and its name. */
public final class CheckItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View checkBox;
    public final View nameView;

    public CheckItemBinding(ConstraintLayout root, View checkBox, View nameView) {
        this.root = root;
        this.checkBox = checkBox;
        this.nameView = nameView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
