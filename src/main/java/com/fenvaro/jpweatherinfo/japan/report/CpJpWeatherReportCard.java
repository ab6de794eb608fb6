/*
 * Shows a card listing Japanese weather warnings, with a progress bar and a list view. Reports
 * come from cached data through ReleaseReportLoader, and results return through a ProxyHandler
 * bound to this card. A refresh runs on every attach, and again when the window becomes visible if
 * more than a second has passed since the last one. After the first load, reloading happens only
 * when the stored update time differs from lastUpdateTime.
 */
package com.fenvaro.jpweatherinfo.japan.report;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.util.ReflectionUtils;
import app.core.ProxyHandler;
import app.weather.res.ColorRes;
import app.weather.res.IdRes;
import app.weather.res.LayoutRes;
import ui.LayoutBinding;
import app.weather.ui2.PermissionUtils;

import com.fenvaro.jpweatherinfo.japan.report.parse.ReleaseReportLoader;

import listener.ReportClickListener;

// 日本天气预警信息
public class CpJpWeatherReportCard extends ConstraintLayout {

    public final LayoutBinding binding;

    public CpJpWeatherReportCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(getContext()).inflate(LayoutRes.base_cp_weather_release_card, this, false);
        addView(rootView);
        // 逐个查找必需的子视图,缺失时抛出异常
        int id = IdRes.loading_progress;
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ReflectionUtils.findViewByIdRecursive(id, rootView);
        if (progressBar != null) {
            id = IdRes.rv_list;
            RecyclerView listView = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (listView != null) {
                binding = new LayoutBinding((ConstraintLayout) rootView, 24, progressBar, listView);
                return;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Set on each refresh call and used only to throttle visibility-triggered refreshes.
     */
    public long lastRefreshTime;
    /**
     * Zero blocks reloads after the first one. Any nonzero value that differs from the stored
     * update time triggers one.
     */
    public long lastUpdateTime;
    /**
     * Starts true and is cleared on the first refresh, so the tinted spinner and the first load
     * happen once per card instance.
     */
    public boolean firstLoad = true;

    public final ReleaseReportLoader reportParser = new ReleaseReportLoader();

    public final void refreshReport() {
        lastRefreshTime = System.currentTimeMillis();
        //如果是第一次加载,先显示进度条再加载
        if (firstLoad) {
            firstLoad = false;
            ((ContentLoadingProgressBar) binding.firstView).getIndeterminateDrawable().setColorFilter(getResources().getColor(ColorRes.base_jp_report_list_main_text_color), PorterDuff.Mode.MULTIPLY);
            ((ContentLoadingProgressBar) binding.firstView).show();
            // Loads from cache, and the ProxyHandler delivers the result back to this card.
            reportParser.loadCachedReports(getContext(), new ProxyHandler(this, 14));
        }
        //非第一次加载,需要先判断是否需要重新加载
        else {
            long currentTime = PermissionUtils.getUpdateTime(getContext());
            if (lastUpdateTime != 0 && lastUpdateTime != currentTime) {
                reportParser.loadCachedReports(getContext(), new ProxyHandler(this, 14));
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshReport();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Math.abs also covers a clock that moved backwards. For example, with a refresh at t=0,
        // becoming visible at t=500 is skipped and at t=1500 refreshes.
        if (visibility == VISIBLE && Math.abs(System.currentTimeMillis() - lastRefreshTime) > 1000)
            refreshReport();
    }

    public ReportClickListener itemClickListener;

    public void setItemClickListener(ReportClickListener listener) {
        this.itemClickListener = listener;
    }
}
