/*
 * Shows a list card of cached volcano and earthquake data. Attaching the view, or making its
 * window visible again, calls loadData. On its first run, loadData colours and shows the spinner
 * and asks VolcanoDataLoader for cached data. After that it reloads only when the time from
 * PermissionUtils.getLocationTime differs from lastDataTime, and lastRefreshTime limits the
 * visibility path to one call per second.
 */
package com.fenvaro.jpweatherinfo.japan.volcano;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.TaggedAdapter;
import dao.AstrologyDao;
import app.weather.res.ColorRes;
import app.weather.res.IdRes;
import app.weather.res.LayoutRes;
import app.weather.ui2.PermissionUtils;
import app.binding.util.ReflectionUtils;
import app.volcano.VolcanoEqAdapter;
import volcanolist.VolcanoItemClickListener;

import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoDataLoader;

/**
 * 地震/火山信息卡片
 */
public class CpJpVolcanoEarthQuakeInfoCard extends ConstraintLayout {
    // 数据加载器
    public final VolcanoDataLoader dataLoader = new VolcanoDataLoader();
    // 列表适配器
    public VolcanoEqAdapter eqAdapter;
    // 上次刷新时间
    public long lastRefreshTime;
    // 与 PermissionUtils.getLocationTime 比较的时间值
    public long lastDataTime;
    //绑定对象
    public final AstrologyDao binding;
    // 首次加载标记
    public boolean firstLoad = true;

    public VolcanoItemClickListener itemClickListener;

    public CpJpVolcanoEarthQuakeInfoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.base_cp_weather_volcano_card, this, false);
        addView(view);
        int id = IdRes.loading_progress;
        ContentLoadingProgressBar loadingProgress = (ContentLoadingProgressBar) ReflectionUtils.findViewByIdRecursive(id, view);
        if (loadingProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = IdRes.rv_list;
        RecyclerView rvList = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (rvList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        binding = new AstrologyDao((ConstraintLayout) view, 22, loadingProgress, rvList);
    }

    /**
     * 数据加载方法
     */
    public final void loadData() {
        // Stamped on every call, even when no reload follows, so the visibility throttle measures
        // from the last attempt.
        lastRefreshTime = System.currentTimeMillis();
        if (firstLoad) {
            // 设置加载动画颜色
            ((ContentLoadingProgressBar) binding.progressView).getIndeterminateDrawable().setColorFilter(
                    getResources().getColor(ColorRes.base_jp_report_list_main_text_color),
                    PorterDuff.Mode.MULTIPLY
            );
            ((ContentLoadingProgressBar) binding.progressView).show();

            // The loader may answer synchronously with cached items before it queues its
            // background task.
            dataLoader.loadCachedData(getContext(), new TaggedAdapter(this, 22));
            firstLoad = false;
        } else {
            // 检查数据更新时间
            long locationTime = PermissionUtils.getLocationTime(getContext());
            // A zero lastDataTime blocks reloads, so after the first load nothing is fetched again
            // until that field holds a timestamp.
            if (lastDataTime != 0 && locationTime != lastDataTime) {
                dataLoader.loadCachedData(getContext(), new TaggedAdapter(this, 22));
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach this performs the initial load.
        loadData();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE triggers the check; changes to GONE or INVISIBLE are ignored.
        if (visibility == VISIBLE) {
            long current = System.currentTimeMillis();
            // 间隔超过1秒重新加载
            if (Math.abs(current - lastRefreshTime) > 1000) {
                loadData();
            }
        }
    }

    public void setItemClickListener(VolcanoItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
