/*
 * Hosts a typhoon map inside an inflated page layout that also has a progress bar. The constructor
 * inflates the layout, requires the map container and the progress bar, then places a new
 * TyphoonMapView as the container's only child and gives it a load-result listener. setTrackRange
 * later shows the progress bar, raises the requested range to its minimums and calls the map's
 * refresh().
 */
package com.fenvaro.jpweatherinfo.japan.typhoon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import app.bridge.TaggedAdapter;
import databinding.FrameProgressBinding;
import app.weather.res.IdRes;
import app.weather.res.LayoutRes;
import typhoonmap.TyphoonMapView;
import app.binding.util.ReflectionUtils;

public class CpJpTyPhoonPage extends LinearLayout {
    //绑定对象
    public final FrameProgressBinding binding;

    public TyphoonMapView chart;

    public CpJpTyPhoonPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.base_cp_typhoon_page, this, false);
        addView(view);
        int id = IdRes.div_typhoon_root;
        FrameLayout divTyphoonRoot = (FrameLayout) ReflectionUtils.findViewByIdRecursive(id, view);
        if (divTyphoonRoot == null) {
            // Fails fast with the resource name of the missing ID, so a layout without this view
            // breaks at construction rather than later.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = IdRes.loading_progress;
        ContentLoadingProgressBar loadingProgress = (ContentLoadingProgressBar) ReflectionUtils.findViewByIdRecursive(id, view);
        if (loadingProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        binding = new FrameProgressBinding((ConstraintLayout) view, divTyphoonRoot, loadingProgress, 1);

        // Any Throwable while creating or attaching the map is printed and swallowed. If the map
        // constructor itself throws, chart stays null and setTrackRange only shows the progress
        // bar.
        try {
            chart = new TyphoonMapView(getContext(), 1);
            binding.container.removeAllViews();
            binding.container.addView(chart);
            if (null != chart)
                chart.setIOnLoadResultListener(new TaggedAdapter(this, 19));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示加载进度，按下限修正参数后刷新台风图
     */
    public final void setTrackRange(double width, double height) {
        binding.progress.setVisibility(VISIBLE);

        if (null == chart) return;
        // The minimums are 10 for height and 120 for width: setTrackRange(80, 25) sends width 120
        // and height 25 to the map.
        if (height < 10.0) {
            height = 10.0;
        }
        if (width < 120.0) {
            width = 120.0;
        }
        chart.rangeWidth = width;
        chart.rangeHeight = height;
        chart.refresh();
    }
}
