/*
 * Constraint layout that stores the layout resource id from its largeLayout XML attribute in the
 * public largeLayout field.
 */
package fenvaro.lib.weather.remote_view.ui.cos_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather8.Weather8Application;

import remote.AppHolder;
import com.fenvaro.weather.R;

public class _NotificationRootView extends ConstraintLayout {
    public int largeLayout;

    public _NotificationRootView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable._NotificationRootView);
            // Defaults to 0 when the attribute is missing, and stays 0 when the view is built
            // without an attribute set.
            largeLayout = ta.getResourceId(R.styleable._NotificationRootView_largeLayout, 0);
            // Recycling returns the TypedArray to the framework's pool, so it must not be read
            // after this call.
            ta.recycle();
            Weather8Application application = AppHolder.instance;
        }
    }
}
