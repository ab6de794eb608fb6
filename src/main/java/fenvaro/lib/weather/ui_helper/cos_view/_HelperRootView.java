package fenvaro.lib.weather.ui_helper.cos_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.page.BasePage;

/**
 * Root view of the helper page layouts; it keeps the page built on it, so that the layout that
 * holds it can reach the page.
 */
public class _HelperRootView extends LinearLayout {
    public BasePage page;

    public _HelperRootView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public _HelperRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
