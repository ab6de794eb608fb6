/*
 * Waits for a group to gain children, then tints their text through the owning TintFrameLayout and
 * detaches itself. bindTint registers it when the group is still empty at bind time. The color and
 * group are captured when it is created.
 */
package ui.theme;

import android.view.View;
import android.view.ViewGroup;

public final class ChildLayoutListener implements View.OnLayoutChangeListener {
    public final int color;
    public final ViewGroup viewGroup;
    public final TintFrameLayout owner;

    public ChildLayoutListener(TintFrameLayout owner, ViewGroup viewGroup, int i) {
        this.owner = owner;
        this.viewGroup = viewGroup;
        this.color = i;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        ViewGroup group = viewGroup;
        // Layouts that finish with the group still empty are ignored, so the listener stays
        // registered until a child appears.
        if (group.getChildCount() > 0) {
            owner.tintChildren(color, group);
            if (owner.group != null && owner.layoutListener != null) {
                // Removes the owner's stored listener from the owner's current group, so the tint
                // runs once and later layouts do not retint.
                owner.group.removeOnLayoutChangeListener(owner.layoutListener);
            }
        }
    }
}
