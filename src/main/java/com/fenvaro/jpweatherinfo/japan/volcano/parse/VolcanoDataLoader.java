/*
 * Loads volcano/earthquake data. It parses the list cached under "weather_volcano_jp_data" into
 * VolcanoInfo items and hands a non-empty result to the callback at once. It then stores the
 * callback and queues a background TaskRunnable. If the inherited executor is already shut down,
 * onFailed is called instead, so a single call can produce onLoaded followed by onFailed.
 */
package com.fenvaro.jpweatherinfo.japan.volcano.parse;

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
 * 地震/火山信息加载器
 */
public final class VolcanoDataLoader extends WorkerBase {
    public String cacheKey;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public VolcanoDataCallback callback;
    /** The report last chosen on the volcano page, set before its detail is queued. */
    public String currentUrl;

    public VolcanoDataLoader() {
        super(8);
    }

    /**
     * 读取缓存数据后提交后台任务
     */
    public final void loadCachedData(Context context, VolcanoDataCallback callback) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("JP_SP_Manager", Context.MODE_PRIVATE);
        String json = sp.getString("weather_volcano_jp_data", null);
        List items = null;
        if (json != null) {
            Gson gson = new Gson();
            items = gson.fromJson(json, new EarthquakeListToken().getType());
        }
        if (items != null && items.size() > 0) {
            callback.onLoaded(items);
        }

        // Set before the shutdown check, so the field holds this caller's callback even when the
        // task is not queued.
        this.callback = callback;
        ExecutorService executor = (ExecutorService) this.executor;
        if (executor.isShutdown()) {
            callback.onFailed();
            return;
        }
            executor.execute(new TaskRunnable(5, this, context));
    }

}
