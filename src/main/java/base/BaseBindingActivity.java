package base;

/**
 * A screen with the binding hooks of the detail and settings screens: onViewBound right after
 * the binding is set, then the base hooks, then setupFragment, observeEvents and onPostBind;
 * release when it is destroyed.
 */
public abstract class BaseBindingActivity extends BaseActivity {

    public void onViewBound() {
    }

    public void setupFragment() {
    }

    public void observeEvents() {
    }

    public void onPostBind() {
    }

    public void release() {
    }

    @Override
    protected void onBindingReady() {
        onViewBound();
        super.onBindingReady();
        setupFragment();
        observeEvents();
        onPostBind();
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }
}
