/*
 * Gives callers a screen's views as final public fields, so code reads each view through this
 * object instead of looking it up again. The binding holds only the references handed to its
 * constructor and makes no lookups or checks of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView;

/**
 * Views of one screen under a ConstraintLayout root; getRoot() returns the root.
 */
public final class CityListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageButton backButton;

    public final AppCompatImageView icon;

    public final ConstraintLayout searchBar;

    public final AppCompatImageButton addButton;

    public final AppCompatImageButton locateButton;

    public final EmptyCityTipsView emptyTips;

    public final FrameLayout container;

    /**
     * recycler is stored bare, so the caller must set any adapter or layout manager.
     */
    public final RecyclerView recycler;

    public final ConstraintLayout toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Arguments are stored by position with no null check, and several share a type: rootView,
     * searchBar and toolbar are all ConstraintLayout, the three buttons are all
     * AppCompatImageButton, and the two texts are both TextView. A swapped argument therefore
     * still compiles and binds the wrong view.
     */
    public CityListBinding(ConstraintLayout rootView,
            AppCompatImageButton backButton, AppCompatImageView icon,
            ConstraintLayout searchBar, AppCompatImageButton addButton,
            AppCompatImageButton locateButton, EmptyCityTipsView emptyTips,
            FrameLayout container, RecyclerView recycler,
            ConstraintLayout toolbar, TextView titleText,
            TextView subtitleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.icon = icon;
        this.searchBar = searchBar;
        this.addButton = addButton;
        this.locateButton = locateButton;
        this.emptyTips = emptyTips;
        this.container = container;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
