package fenvaro.lib.weather.remote_view.ui.cos_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather8.Weather8Application;

import remoteres.AppHolder;
import remoteres.Styleables;

public class _NotificationRootView extends ConstraintLayout {
    public int largeLayout;

    public _NotificationRootView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Without XML attributes largeLayout stays 0.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleables._NotificationRootView);
            // Falls back to 0 when largeLayout is not set; the TypedArray is recycled right after
            // this single read.
            largeLayout = ta.getResourceId(Styleables._NotificationRootView_largeLayout, 0);
            ta.recycle();
            Weather8Application application = AppHolder.instance;
        }
    }
}
