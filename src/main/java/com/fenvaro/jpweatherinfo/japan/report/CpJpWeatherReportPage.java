/*
 * Hosts a page of Japanese weather warnings, with a web area for report details, separate detail
 * and list progress bars, and a list. The constructor requires six views, including a data-source
 * text view that is checked but not stored, and fails naming the first one missing. While the page
 * is attached, a back callback is registered with the host activity's back-press dispatcher. It is
 * removed again on detach.
 */
package com.fenvaro.jpweatherinfo.japan.report;

import backpress.BackCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.x_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.util.ReflectionUtils;
import app.weather.res.IdRes;
import app.weather.res.LayoutRes;

import com.fenvaro.jpweatherinfo.japan.report.parse.ReleaseReportLoader;

import listener.ReportPageListener;
import otherinfo.JpWeatherWebView;


// 日本天气预警信息
public class CpJpWeatherReportPage extends ConstraintLayout {
    public final x_2 binding;
    public final ReleaseReportLoader reportParser = new ReleaseReportLoader();
    /**
     * The report's web view, made once when the first reports arrive and kept in the web container.
     */
    public JpWeatherWebView webView;
    /**
     * Cast from the constructor context. A context that is not a FragmentActivity throws
     * ClassCastException at construction.
     */
    public final FragmentActivity activity;
    /**
     * Created once and reused, so each attach registers the same callback object.
     */
    public final BackCallback backCallback = new BackCallback(this, 3);

    public CpJpWeatherReportPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(getContext()).inflate(LayoutRes.base_cp_weather_release_page, this, false);
        addView(rootView);
        // 逐个查找必需的子视图,缺失时抛出异常
        int id = IdRes.div_weblayout_parent;
        FrameLayout webLayoutParent = (FrameLayout) ReflectionUtils.findViewByIdRecursive(id, rootView);
        if (webLayoutParent != null) {
            id = IdRes.div_weblayout_root;
            ConstraintLayout webLayoutRoot = (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (webLayoutRoot != null) {
                id = IdRes.loading_detail_progress;
                ContentLoadingProgressBar detailProgress = (ContentLoadingProgressBar) ReflectionUtils.findViewByIdRecursive(id, rootView);
                if (detailProgress != null) {
                    id = IdRes.loading_list_progress;
                    ContentLoadingProgressBar listProgress = (ContentLoadingProgressBar) ReflectionUtils.findViewByIdRecursive(id, rootView);
                    if (listProgress != null) {
                        id = IdRes.rv_list;
                        RecyclerView listView = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, rootView);
                        if (listView != null) {
                            id = IdRes.tv_data_come_from;
                            // The data-source text view must exist but is not kept in the binding.
                            if ((TextView) ReflectionUtils.findViewByIdRecursive(id, rootView) != null) {
                                binding = new x_2((ConstraintLayout) rootView, webLayoutParent, webLayoutRoot, detailProgress, listProgress, listView, 6);
                                activity = (FragmentActivity) getContext();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the first lookup that returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (activity != null) {
            // Using the activity as lifecycle owner ties the callback to the activity's lifecycle
            // as well as to attachment.
            activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters the callback so this page no longer handles back presses once detached.
        // Another attach adds it again.
        backCallback.remove();
    }

    public ReportPageListener itemClickListener;
}
