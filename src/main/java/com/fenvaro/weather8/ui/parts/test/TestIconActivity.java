/*
 * A test screen with a toolbar, an action button and a list, which sets fixed Chinese labels on
 * the toolbar title and on the button. inflateBinding requires btn_change, include_toolbar and
 * rv_list, and keeps only the button and the toolbar's binding. setupListeners wires the back
 * button and the action button to one listener class told apart by tags 0 and 1, then calls
 * setupExtra.
 */
package com.fenvaro.weather8.ui.parts.test;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;

import weather.adapter.MultiTypeAdapter;

import toolbar.AstrologyDao;

import databinding.ActivityTestIconBinding;

import androidx.viewbinding.ViewBinding;

import app.binding.util.ReflectionUtils;

import ui.test.TestIconClickListener;

import base.BaseActivity;

public class TestIconActivity extends BaseActivity {
    public static final int ZERO_INT = 0;

    public TestIconActivity() {
        new MultiTypeAdapter(2);
    }

    /**
     * Binds the layout's views, failing when a required one is missing.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_test_icon, null, false);
        int id = R.id.btn_change;
        Button button = (Button) ReflectionUtils.findViewByIdRecursive(id, view);
        if (button != null) {
            // The included toolbar is a separate layout, so it gets its own AstrologyDao binding
            // built from its root view.
            id = R.id.include_toolbar;
            View toolbar = ReflectionUtils.findViewByIdRecursive(id, view);
            if (toolbar != null) {
                AstrologyDao toolbarBinding = AstrologyDao.bind(toolbar);
                id = R.id.rv_list;
                // The list must exist, but it is not kept in the binding.
                if ((RecyclerView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                    return new ActivityTestIconBinding((ConstraintLayout) view, button, toolbarBinding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setupListeners() {
        ((MyMarqueeText) ((ActivityTestIconBinding) binding).contentBinding.titleText).setText("测试图标");
        ((AppCompatImageButton) ((ActivityTestIconBinding) binding).contentBinding.backButton).setOnClickListener(new TestIconClickListener(this, 0));
        ((ActivityTestIconBinding) binding).actionButton.setText("当前为白天");
        ((ActivityTestIconBinding) binding).actionButton.setOnClickListener(new TestIconClickListener(this, 1));
        // Calling setupExtra here means it runs after both click listeners are attached.
        setupExtra();
    }
}
