/*
 * A CoordinatorLayout behavior that reports a layout dependency whenever the child it is attached
 * to is an AppBarLayout, whatever the dependency view is. It also accepts every nested scroll that
 * starts.
 */
package com.fenvaro.weather8.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public class MyBehavior extends CoordinatorLayout.Behavior<View> {

    public MyBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // The test is on the child, not on the dependency, so an AppBarLayout child depends on all
        // of its siblings.
        boolean isAppBar = child instanceof AppBarLayout;
        if (isAppBar) {
            return true;
        } else {
            return super.layoutDependsOn(parent, child, dependency);
        }
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
        Objects.toString(child);
        Objects.toString(target);
        // Returning true for any axis and type means the coordinator delivers the rest of each
        // nested scroll to this behavior.
        return true;
    }
}
