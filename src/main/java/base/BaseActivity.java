package base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.base.application.BaseApplication;

import app.settings.FontScaleSetting;
import app.support.WeatherUtils;
import mvp.BasePresenter;

/**
 * Base of the app's screens: it makes the screen's binding and presenter and calls the screen's
 * set-up hooks in a fixed order (createPresenter, onPreInit, applyWindowBackground, the binding,
 * setupViews, initViews, setupItems, setupListeners, loadData, initData). Text follows the font
 * scale chosen in the settings.
 */
public abstract class BaseActivity extends app.ui.base.BaseActivity {
    public ViewBinding binding;
    public BasePresenter presenter;

    public ViewBinding inflateBinding() {
        return null;
    }

    public ViewBinding createBinding() {
        return null;
    }

    public ViewBinding createViewBinding() {
        return null;
    }

    public BasePresenter createPresenter() {
        return null;
    }

    public void onPreInit() {
    }

    public void applyWindowBackground() {
    }

    public void setupViews() {
    }

    public void initViews() {
    }

    public void setupItems() {
    }

    public void setupListeners() {
    }

    /** Extra set-up a screen runs itself when its views are ready. */
    public void setupExtra() {
    }

    public void loadData() {
    }

    public void initData() {
    }

    /** The scale of the "setting_font_scale_type" choice; -1 follows the system. */
    @Override
    public float getFontScale() {
        BaseApplication application = BaseApplication.instance;
        if (application == null) {
            return -1f;
        }
        return FontScaleSetting.scaleFromType(WeatherUtils.getCachedInt(application, 0, "setting_font_scale_type"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.view = this;
        }
        onPreInit();
        applyWindowBackground();
        binding = inflateBinding();
        if (binding == null) {
            binding = createBinding();
        }
        if (binding == null) {
            binding = createViewBinding();
        }
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        onBindingReady();
    }

    /** Runs the screen's hooks once its binding is set. */
    protected void onBindingReady() {
        setupViews();
        initViews();
        setupItems();
        setupListeners();
        loadData();
        initData();
    }
}
