/*
 * Bundles eleven view references, among them an AppBarLayout, a ViewPager2 and a RecyclerView, all
 * handed in by whoever builds the binding. Each field is assigned straight from a constructor
 * parameter and getRoot() returns rootView, so this object never finds, creates or checks views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.google.android.material.appbar.AppBarLayout;

import toolbar.AstrologyDao;

/**
 * Home screen views with an app bar under a LinearLayout root; getRoot() returns the root.
 */
public final class HomeAppBarBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final AppBarLayout appBar;

    public final ConstraintLayout container;

    public final MyMarqueeText title;

    public final LinearLayout toolbar;

    public final AppCompatTextView subtitle;

    public final AstrologyDao content;

    public final RecyclerView recycler;

    public final View divider;

    public final FrameLayout frame;

    public final ViewPager2 pager;

    /**
     * rootView and toolbar are both LinearLayout, and divider is typed only as View so any view
     * fits it. A wrong argument order still compiles, so keep calls in step with this parameter
     * list.
     */
    public HomeAppBarBinding(LinearLayout rootView,
            AppBarLayout appBar, ConstraintLayout container,
            MyMarqueeText title, LinearLayout toolbar,
            AppCompatTextView subtitle, AstrologyDao content,
            RecyclerView recycler, View divider, FrameLayout frame,
            ViewPager2 pager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.container = container;
        this.title = title;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.content = content;
        this.recycler = recycler;
        this.divider = divider;
        this.frame = frame;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
