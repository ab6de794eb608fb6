/*
 * Builds the screen for picking a notification style. createViewBinding checks that the fragment
 * container and the included toolbar exist and wraps them in one binding. initViews then sets the
 * toolbar's back action and title, and places a NotificationThemeProvider fragment in the
 * container, where the settings content lives. onPreInit does nothing.
 */
package com.fenvaro.weather8.ui.parts.settings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;


import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;

import toolbar.AstrologyDao;

import app.binding.FrameBinding;

import androidx.viewbinding.ViewBinding;

import app.binding.util.ReflectionUtils;

import app.weather.card.NavigationClickHandler;

import app.settings.listeners.NotificationThemeProvider;

import mvp.ToolbarActivity;

public class NotificationStyleActivity extends ToolbarActivity {

    @Override
    public final void onPreInit() {

    }

    @Override
    public final void initViews() {
        ((AppCompatImageButton) ((FrameBinding) binding).content.backButton).setOnClickListener(new NavigationClickHandler(this, 5));
        ((MyMarqueeText) ((FrameBinding) binding).content.titleText).setText(R.string.co_notification_weather);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container before adding the new one, and
        // commit only schedules the change rather than applying it at once.
        fragmentTransaction.replace(R.id.fragment_layout, new NotificationThemeProvider());
        fragmentTransaction.commit();
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_notification_style, null, false);
        int id = R.id.fragment_layout;
        FrameLayout fragmentLayout = (FrameLayout) ReflectionUtils.findViewByIdRecursive(id, view);
        if (fragmentLayout != null) {
            id = R.id.include_toolbar;
            View includeToolbar = ReflectionUtils.findViewByIdRecursive(id, view);
            if (includeToolbar != null) {
                // The included toolbar is bound separately, and its back button and title are what
                // initViews reaches through content.
                AstrologyDao toolbar = AstrologyDao.bind(includeToolbar);
                return new FrameBinding((LinearLayout) view, fragmentLayout, toolbar);
            }
        }
        // Reached when either lookup fails; id names whichever view was tried last.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
