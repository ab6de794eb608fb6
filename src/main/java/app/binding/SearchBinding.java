/*
 * Bundles nine view references, among them an EditText input and a RecyclerView for results. They
 * are set once from the constructor and never looked up here.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Search screen views under a LinearLayout root; getRoot() returns the root.
 */
public final class SearchBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final ImageView searchIcon;

    public final EditText searchInput;

    public final ImageView clearButton;

    public final ImageView micButton;

    /**
     * resultList is stored bare; its adapter and layout manager must be set by the code holding
     * the binding.
     */
    public final RecyclerView resultList;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    /**
     * searchIcon, clearButton and micButton are all ImageView, and the three texts are all
     * TextView, so a misordered call compiles but binds the wrong views; nothing is null-checked.
     */
    public SearchBinding(LinearLayout rootView, ImageView searchIcon,
            EditText searchInput, ImageView clearButton,
            ImageView micButton, RecyclerView resultList,
            TextView primaryText, TextView secondaryText,
            TextView tertiaryText) {
        this.rootView = rootView;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.micButton = micButton;
        this.resultList = resultList;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
