/*
 * A FrameLayout base that colors the text of the TextViews inside a group. bindTint tints at once
 * when the group already has children. If the group is empty, bindTint registers one
 * ChildLayoutListener on it so the tint runs after the first layout with children. The group and
 * layoutListener fields are public because that listener reads them to unregister itself.
 */
package ui.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class TintFrameLayout extends FrameLayout {
    public ViewGroup group;
    /**
     * Created on the first bind to an empty group and reused by later binds.
     */
    public ChildLayoutListener layoutListener;

    public TintFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        layoutListener = null;
    }

    // Recursively sets the text color of every TextView below the group.
    public static void tintChildren(int i, ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getChildCount() != 0) {
            for (int j = 0; j < viewGroup.getChildCount(); j++) {
                View childAt = viewGroup.getChildAt(j);
                // Nested groups are searched before moving on, so TextViews at any depth are
                // colored. Views that are neither groups nor TextViews are skipped.
                if (childAt instanceof ViewGroup) {
                    tintChildren(i, (ViewGroup) childAt);
                } else if (childAt instanceof TextView) {
                    ((TextView) childAt).setTextColor(i);
                }
            }
        }
    }

    public final void bindTint(int color, ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        // Stored before the empty check so the listener can later find the group to detach from.
        this.group = viewGroup;
        if (viewGroup.getChildCount() <= 0) {
            if (layoutListener == null) {
                layoutListener = new ChildLayoutListener(this, viewGroup, color);
            }
            // Removing before adding keeps repeated binds from registering the same listener
            // twice.
            viewGroup.removeOnLayoutChangeListener(layoutListener);
            viewGroup.addOnLayoutChangeListener(layoutListener);
            return;
        }
        // A group with children is tinted right away, and no listener is involved.
        tintChildren(color, viewGroup);
    }
}
