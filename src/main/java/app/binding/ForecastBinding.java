/*
 * Bundles views under a LinearLayout root supplied by the caller. There is no lookup step, so the
 * constructor's argument order alone decides which view lands in which field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.AstrologyDao;

/**
 * Views under a LinearLayout root; getRoot() returns the root.
 */
public final class ForecastBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView icon;

    public final LinearLayout content;

    public final RecyclerView recycler;

    public final AstrologyDao footer;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * rootView and content are both LinearLayout, and the two texts are both AppCompatTextView, so
     * swapping either pair compiles yet binds the wrong view; no argument is null-checked.
     */
    public ForecastBinding(LinearLayout rootView,
            AppCompatImageView icon, LinearLayout content,
            RecyclerView recycler, AstrologyDao footer,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.content = content;
        this.recycler = recycler;
        this.footer = footer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
