/*
 * Bundles eight view references, among them an AppBarLayout, a RecyclerView and a ViewPager2,
 * stored exactly as passed. It has the same shape as HomeAppBarBinding without the title,
 * subtitle, toolbar and frame fields, and adds sideContent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import toolbar.AstrologyDao;

/**
 * Home screen views under a LinearLayout root; getRoot() returns the root.
 */
public final class HomeBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final AppBarLayout appBar;

    public final ConstraintLayout container;

    public final AstrologyDao content;

    public final LinearLayout sideContent;

    public final RecyclerView recycler;

    public final View divider;

    public final ViewPager2 pager;

    /**
     * rootView and sideContent are both LinearLayout and divider accepts any View, so misordered
     * arguments compile; no argument is null-checked.
     */
    public HomeBinding(LinearLayout rootView,
            AppBarLayout appBar, ConstraintLayout container,
            AstrologyDao content, LinearLayout sideContent,
            RecyclerView recycler, View divider, ViewPager2 pager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.container = container;
        this.content = content;
        this.sideContent = sideContent;
        this.recycler = recycler;
        this.divider = divider;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
