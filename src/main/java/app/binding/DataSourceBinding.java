/*
 * Bundles three view references that are fixed at construction. With no bind or inflate step here,
 * the caller must find the views and pass them in the constructor's order.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.common.component.widgets.datasource.DataSourceWithWeatherInfoLayout;

import toolbar.AstrologyDao;

/**
 * Holds a data-source layout and content under a ConstraintLayout root; getRoot() returns the root.
 */
public final class DataSourceBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final DataSourceWithWeatherInfoLayout sourceLayout;

    public final AstrologyDao content;

    /**
     * No argument is checked for null, so a missing view shows up only when its field is first
     * used.
     */
    public DataSourceBinding(ConstraintLayout rootView,
            DataSourceWithWeatherInfoLayout sourceLayout,
            AstrologyDao content) {
        this.rootView = rootView;
        this.sourceLayout = sourceLayout;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
