/*
 * Loads the release-report list. It reads a JSON list cached in the "JP_SP_Manager" preferences
 * and hands any non-empty result straight to the caller's callback. It then keeps the callback and
 * queues a background TaskRunnable on the inherited executor, so cached data reaches the callback
 * synchronously, before the queued task runs.
 */
package com.fenvaro.jpweatherinfo.japan.report.parse;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.ExecutorService;

import app.dispatch.TaskRunnable;
import worker.WorkerBase;

/**
 * 警报信息加载器
 */
public final class ReleaseReportLoader extends WorkerBase {
    /**
     * Overwritten by every loadCachedReports call, so only the latest caller's callback is kept.
     */
    public ReportLoadCallback callback;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public long lastFetchTime;

    public ReleaseReportLoader() {
        super(8);
    }

    /**
     * 读取缓存数据后提交后台任务
     */
    public final void loadCachedReports(Context context, ReportLoadCallback callback) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("JP_SP_Manager", Context.MODE_PRIVATE);
        // A missing key yields null, which skips both parsing and the cached delivery, but the
        // background task is still queued.
        String json = sp.getString("weather_release_jp_data", null);
        List items = null;
        if (json != null) {
            Gson ge = new Gson();
            items = ge.fromJson(json, new ReleaseListToken().getType());
        }
        if (items != null && items.size() > 0) {

            callback.onLoaded(items);
        }

            this.callback = callback;
            ((ExecutorService) executor).execute(new TaskRunnable(4, this, context));
    }
}
