package base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseActivity;

import fenvaro.lib.weather.weather_data.WeatherData;

/**
 * An activity whose content is a view binding. The subclass builds the binding in createBinding()
 * (or inflateBinding()); onCreate shows its root and then runs the set-up steps in order: initData,
 * initViews, setupExtra, onViewBound, setupFragment, setupViews, setupListeners, observeEvents,
 * onPostBind. release() runs when the activity is destroyed.
 */
public abstract class BaseBindingActivity extends BaseActivity {
    public ViewBinding binding;

    public ViewBinding createBinding() {
        return null;
    }

    public ViewBinding inflateBinding() {
        return createBinding();
    }

    public void initData() {
    }

    public void initViews() {
    }

    public void setupExtra() {
    }

    public void onViewBound() {
    }

    public void setupFragment() {
    }

    public void setupViews() {
    }

    public void setupListeners() {
    }

    public void observeEvents() {
    }

    public void onPostBind() {
    }

    public void release() {
    }

    /** The scale of the "setting_font_scale_type" choice (as base.BaseActivity); -1 follows the system. */
    @Override
    public float getFontScale() {
        com.fenvaro.weather.base.application.BaseApplication application = com.fenvaro.weather.base.application.BaseApplication.instance;
        if (application == null) {
            return -1f;
        }
        return app.settings.FontScaleSetting.scaleFromType(app.support.WeatherUtils.getCachedInt(application, 0, "setting_font_scale_type"));
    }

    /** The city of the "position" extra, or null. */
    public final WeatherData getCurrentCity() {
        return getSelectedCity();
    }

    public final void replaceFragment(Fragment fragment, int containerId) {
        showFragmentSafely(fragment, containerId);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initData();
        if (isFinishing()) {
            return;
        }
        initViews();
        if (isFinishing()) {
            return;
        }
        setupExtra();
        onViewBound();
        setupFragment();
        setupViews();
        setupListeners();
        observeEvents();
        onPostBind();
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }
}
