package com.fenvaro.jpweatherinfo.japan;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the Japan info pages: a list (recyclerView) with its loading bar (progressBar), and a
 * detail part (detailRoot) with its own loading bar. The report page's detail is a web layout
 * (webLayoutParent inside detailRoot); the volcano page's has a title and a description.
 */
public final class JpInfoPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View detailRoot;
    public final View detailProgress;
    public final View progressBar;
    public final View recyclerView;
    public final View webLayoutParent;
    public final View tvDescription;
    public final View tvTitle;

    /** The report page's binding. */
    public JpInfoPageBinding(ConstraintLayout rootView, View webLayoutParent, View webLayoutRoot, View detailProgress,
            View listProgress, View listView, int kind) {
        this.rootView = rootView;
        this.webLayoutParent = webLayoutParent;
        this.detailRoot = webLayoutRoot;
        this.detailProgress = detailProgress;
        this.progressBar = listProgress;
        this.recyclerView = listView;
        this.tvDescription = null;
        this.tvTitle = null;
    }

    /** The volcano page's binding. */
    public JpInfoPageBinding(ConstraintLayout rootView, View detailRoot, View detailProgress, View listProgress,
            View listView, View tvDescription, View tvTitle) {
        this.rootView = rootView;
        this.webLayoutParent = null;
        this.detailRoot = detailRoot;
        this.detailProgress = detailProgress;
        this.progressBar = listProgress;
        this.recyclerView = listView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
