/*
 * Holds the test-icon screen's views as final references, so the screen reaches them without
 * lookups. getRoot gives the ConstraintLayout, as ViewBinding requires.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.AstrologyDao;

/** Binding of activity_test_icon: the day/night button and the title bar. */
public final class ActivityTestIconBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button actionButton;
    public final AstrologyDao contentBinding;

    /**
     * Takes views that were already found; nothing here checks them for null.
     */
    public ActivityTestIconBinding(ConstraintLayout root, Button actionButton, AstrologyDao contentBinding) {
        this.root = root;
        this.actionButton = actionButton;
        this.contentBinding = contentBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
