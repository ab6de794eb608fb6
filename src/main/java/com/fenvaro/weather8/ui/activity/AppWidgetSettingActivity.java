/*
 * Hosts the widget theme settings screen. inflateBinding needs a fragment container and a toolbar
 * and throws with the missing view's resource name otherwise. setupFragment puts an
 * AppWidgetThemeFragment into the container, and setupViews sets the title and back-button
 * handler.
 */
package com.fenvaro.weather8.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentManager;

import base.BaseBindingActivity;

import app.binding.LinearFrameBinding;

import app.weather.card.NavigationClickHandler;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;

import androidx.viewbinding.ViewBinding;

import app.widget.theme.AppWidgetThemeFragment;

import toolbar.AstrologyDao;

import app.binding.util.ReflectionUtils;

public class AppWidgetSettingActivity extends BaseBindingActivity {
    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_app_widget, null, false);
        int id = R.id.fragment_layout;
        FrameLayout fragmentLayout = (FrameLayout) ReflectionUtils.findViewByIdRecursive(id, view);
        if (fragmentLayout != null) {
            id = R.id.toolbar;
            View toolbar = ReflectionUtils.findViewByIdRecursive(id, view);
            if (toolbar != null) {
                AstrologyDao content = AstrologyDao.bind(toolbar);
                // The layout root must be a LinearLayout for this cast to succeed.
                return new LinearFrameBinding((LinearLayout) view, fragmentLayout, content);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // id holds the last ID tried, so the message names the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace swaps out any fragment already in the container instead of stacking a second
        // one. commit schedules the transaction rather than running it at once.
        fragmentManager.beginTransaction().replace(R.id.fragment_layout, new AppWidgetThemeFragment()).commit();

    }

    @Override
    public final void setupViews() {
        ((MyMarqueeText) ((LinearFrameBinding) binding).content.titleText).setText(R.string.Wech_widget_setup_title);
        ((AppCompatImageButton) ((LinearFrameBinding) binding).content.backButton).setOnClickListener(new NavigationClickHandler(this, 10));
    }
}
