/*
 * Bundles ten view references, among them a ContentLoadingProgressBar, a RecyclerView and three
 * TextView labels, each assigned straight from a constructor argument. The object makes no
 * lookups, so the caller must find the views first and pass them in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.AstrologyDao;

/**
 * Loading screen views under a ConstraintLayout root; getRoot() returns the root.
 */
public final class LoadingBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView icon;

    /**
     * progress is stored as given; any show or hide calls on it are left to the code holding the
     * binding.
     */
    public final ContentLoadingProgressBar progress;

    public final RecyclerView recycler;

    public final AstrologyDao content;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView hintText;

    public final LinearLayout infoLayout;

    public final FrameLayout frame;

    /**
     * titleText, subtitleText and hintText are all TextView, so swapping any two compiles but
     * shows text in the wrong place; no argument is null-checked.
     */
    public LoadingBinding(ConstraintLayout rootView,
            AppCompatImageView icon, ContentLoadingProgressBar progress,
            RecyclerView recycler, AstrologyDao content, TextView titleText,
            TextView subtitleText, TextView hintText,
            LinearLayout infoLayout, FrameLayout frame) {
        this.rootView = rootView;
        this.icon = icon;
        this.progress = progress;
        this.recycler = recycler;
        this.content = content;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.infoLayout = infoLayout;
        this.frame = frame;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
