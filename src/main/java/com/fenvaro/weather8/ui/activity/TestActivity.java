/*
 * Runs the background animation view on its own: initData empties the view's item list, hands a
 * UiTask to the view's executor and starts its animator. createBinding requires bg_anim_view and
 * throws an exception naming that id when it is absent.
 */
package com.fenvaro.weather8.ui.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseBindingActivity;

import app.binding.BgAnimBinding;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.widget.bg_anim.base.BaseBgAnimView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import app.weather.ui2.DispatchHolder;

import app.radar.map.UiTask;

import app.binding.util.ReflectionUtils;

import androidx.viewbinding.ViewBinding;

public class TestActivity extends BaseBindingActivity {

    @Override
    public final void initData() {
        BaseBgAnimView bgAnimView = ((BgAnimBinding) binding).backgroundAnim;

        // Clearing and then adding an empty list leaves the shared items list empty before the
        // task is submitted.
        ArrayList list = new ArrayList<>();
        DispatchHolder dataHolder = bgAnimView.taskHolder;
        ArrayList items = (ArrayList) dataHolder.primary;
        items.clear();
        items.addAll(list);
        ((ExecutorService) dataHolder.executor).execute(new UiTask(dataHolder, 3));
        bgAnimView.animator.start();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_test, null, false);
        int id = R.id.bg_anim_view;
        BaseBgAnimView bgAnimView = (BaseBgAnimView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (bgAnimView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new BgAnimBinding((ConstraintLayout) view, bgAnimView);
    }
}
