/*
 * Builds the volcano/earthquake detail page and ties it to the host activity's back button. The
 * constructor inflates the page layout and looks up six required views in order, throwing a
 * NullPointerException naming the first missing ID. It then bundles the views into the l4_2
 * binding. Attaching registers backCallback with the activity's OnBackPressedDispatcher and
 * detaching removes it, so back presses reach the callback only while the page is attached.
 */
package com.fenvaro.jpweatherinfo.japan.volcano;

import backpress.BackCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.l4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.res.IdRes;
import app.weather.res.LayoutRes;
import app.binding.util.ReflectionUtils;

import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoDataLoader;

/**
 * 地震/火山信息详情页
 */
public class CpJpVolcanoEarthQuakeInfoPage extends ConstraintLayout {
    // 数据加载器
    public final VolcanoDataLoader dataLoader = new VolcanoDataLoader();
    //绑定对象
    public final l4_2 binding;
    /**
     * One instance is reused across attach cycles, and remove() on detach lets the next attach
     * register it again.
     */
    public final BackCallback backCallback = new BackCallback(this, 4);

    public final FragmentActivity activity;

    public CpJpVolcanoEarthQuakeInfoPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.base_cp_weather_volcano_page, this, false);
        addView(view);
        int id = IdRes.div_detail_root;
        ConstraintLayout divDetailRoot = (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, view);
        if (divDetailRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = IdRes.loading_detail_progress;
        ContentLoadingProgressBar loadingDetailProgress = (ContentLoadingProgressBar) ReflectionUtils.findViewByIdRecursive(id, view);
        if (loadingDetailProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = IdRes.loading_list_progress;
        ContentLoadingProgressBar loadingListProgress = (ContentLoadingProgressBar) ReflectionUtils.findViewByIdRecursive(id, view);
        if (loadingListProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = IdRes.rv_list;
        RecyclerView rvList = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (rvList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = IdRes.tv_description;
        AppCompatTextView tvDescription = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (tvDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = IdRes.tv_title;
        TextView tvTitle = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        binding = new l4_2((ConstraintLayout) view, divDetailRoot, loadingDetailProgress, loadingListProgress, rvList, tvDescription, tvTitle);
        // The cast requires the view to be created with a FragmentActivity as its context; any
        // other Context, including a wrapper around one, throws ClassCastException here.
        activity = (FragmentActivity) getContext();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered with the activity as lifecycle owner, so the callback is only active while
        // the activity is at least started and is dropped when the activity is destroyed.
        if (activity != null) activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, the detached page would keep receiving back presses for as long as the
        // activity lives.
        backCallback.remove();
    }
}
