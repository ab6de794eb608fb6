/*
 * Runnable that dispatches unrelated startup and background jobs on kind. Kind 0 drains the theme
 * download queue; 1 registers two weather sources and refreshes data; 2 seeds the radar layer
 * preference once and counts app opens; 3 schedules kind 2 on BackgroundExecutor; 4 does nothing;
 * 5 prunes scheduler executors; 6 loads AppHolder; 7 loads EmojiCompat inside a trace section.
 * Kinds 8, 9 and every value not listed call LocationHelper. The download path shares
 * ThemeDownloader's lock, queue and handler, and each task's DownloadState, with other threads.
 */
package weather;

import android.os.Environment;
import android.os.Trace;
import android.util.Log;

import com.fenvaro.weather.base.application.BaseApplication;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherSources;

import androidx.emoji2.text.EmojiCompat;

import location.LocationHelper;

import dc.WeatherUiHelperApi;

import text.StringUtils;

import theme.AppHolder;
import theme.DownloadState;
import remote.DownloadTask;

import app.support.BackgroundExecutor;
import app.support.WeatherUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class StartupTask implements Runnable {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    private final void doNothing() {}

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // tryLock lets only one thread drain the queue at a time; if another drainer holds
                // the lock, this call returns at once and leaves the queued work to it.
                if (ThemeDownloader.lock.tryLock()) {
                    while (true) {
                        ArrayList queue = ThemeDownloader.queue;
                        DownloadTask task;
                        synchronized (queue) {
                            // The empty check and the unlock both happen while holding the queue's
                            // monitor, so code that adds items under the same monitor either lands
                            // before the check and is drained, or runs after the lock is already
                            // released.
                            if (queue.isEmpty()) {
                                ThemeDownloader.lock.unlock();
                                return;
                            }
                            // The head is read but left in the queue until its work ends, so it
                            // stays listed while in progress; it is removed after processing,
                            // whatever the outcome.
                            task = (DownloadTask) queue.get(0);
                        }

                        DownloadState state = task.state;
                        String path = task.name;
                        String id = task.id;

                        if (state == null) {
                            ThemeDownloader.onComplete(id);
                        } else {
                            // Status 3 is the cancel flag checked during the transfer; a task
                            // already flagged gets the cancel notice and is reset to 0 before
                            // being marked running.
                            if (state.status == 3) {
                                state.status = 0;
                                ThemeDownloader.handler.post(new AnnotationLoaderBase(id, 3, (byte) 0));
                            }

                            state.progress = 0;
                            state.status = 1;
                            ThemeDownloader.handler.post(new AnnotationLoaderBase(id, 0, (byte) 0));
                            // A valid zip already on disk is accepted without touching the
                            // network, ending at progress 100 and status 2.
                            if (ThemeDownloader.isDownloaded(task)) {
                                state.progress = 100;
                                state.status = 2;
                                ThemeDownloader.onComplete(id);
                            } else {
                                long freeSpace = Environment.getDataDirectory().getFreeSpace();
                                long zipSize = state.zipSize;
                                // The device must have more than three times the zip size free, so
                                // a 50 MB zip needs over 150 MB. Otherwise status becomes -2 and
                                // onError gets code 2.
                                if (3L * zipSize < freeSpace) {
                                    state.progress = 0;
                                    ThemeDownloader.handler.post(new AnnotationLoaderBase(id, 0));

                                    InputStream inputStream = null;
                                    FileOutputStream fileOutputStream = null;
                                    boolean completed = false;
                                    try {
                                        // 创建连接
                                        URLConnection connection = new URL(state.url).openConnection();
                                        // Connects with a 5 s connect timeout and a 10 s read
                                        // timeout; a stall beyond these throws an IOException
                                        // subclass and takes the status -3 path.
                                        connection.setConnectTimeout(5000);
                                        connection.setReadTimeout(10000);
                                        connection.connect();

                                        // 获取输入流
                                        inputStream = connection.getInputStream();
                                        // Checking the flag before the target file is opened lets
                                        // a cancel raised during connection stop without creating
                                        // a file.
                                        if (state.status == 3) {
                                            throw new DownloadCanceledException();
                                        }

                                        // 准备保存目录和文件
                                        File targetFile = new File(ThemePaths.getZipPath(path));
                                        File parentDir = targetFile.getParentFile();
                                        if (parentDir != null && !parentDir.exists()) {
                                            if (!parentDir.mkdirs()) {
                                                throw new IOException("无法创建文件夹：" + parentDir.getAbsolutePath());
                                            }
                                        }
                                        // 添加接收到的数据大小的调试信息
                                        Log.d("j", "downloadZipImp: theme.zipSize=" + zipSize + ", inputStream.available=" + inputStream.available());

                                        // 创建输出流
                                        fileOutputStream = new FileOutputStream(targetFile);

                                        // 下载文件
                                        byte[] buffer = new byte[1024];
                                        long downloadedBytes = 0;
                                        int bytesRead;

                                        // Each read of up to 1 KB rechecks the cancel flag, so a
                                        // cancel takes effect within one buffer.
                                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                                            if (state.status == 3) {
                                                throw new DownloadCanceledException();
                                            }

                                            fileOutputStream.write(buffer, 0, bytesRead);
                                            downloadedBytes += bytesRead;

                                            // 计算进度
                                            int progress = (int) ((downloadedBytes + 0.0f) / zipSize * 100.0f);
                                            // The percent just computed is a float share of
                                            // zipSize: 524288 of 2097152 bytes gives 25. It is
                                            // capped at 99 so that 100 comes only after the stream
                                            // ends. With zipSize 0 the division yields infinity,
                                            // which casts to Integer.MAX_VALUE and is also capped
                                            // to 99.
                                            if (progress >= 100) {
                                                progress = 99;
                                            }

                                            // Posting only when the whole percent changes keeps
                                            // handler messages to about one per percent instead of
                                            // one per buffer.
                                            if (state.progress != progress) {
                                                state.progress = progress;
                                                ThemeDownloader.handler.post(new AnnotationLoaderBase(id, progress));
                                            }
                                        }

                                        fileOutputStream.flush();
                                        // 最终进度设置为100%
                                        state.progress = 100;
                                        ThemeDownloader.handler.post(new AnnotationLoaderBase(id, 100));

                                        // 验证文件
                                        if (!ThemeDownloader.isDownloaded(task)) {
                                            // A written zip that fails validation gets status -1
                                            // and onError code 3, and the finally block then
                                            // deletes it.
                                            throw new InvalidZipException(task);
                                        }

                                        completed = true;
                                    } catch (IOException e) {
                                        // Outcome codes: an I/O failure sets status -3 and calls
                                        // onError with 1, while a cancel sets status 0 and posts
                                        // the cancel notice without calling onError.
                                        Log.e("j", "downloadZipImp: ", e);
                                        state.status = -3;
                                        ThemeDownloader.onError(id, 1, e);
                                    } catch (DownloadCanceledException e) {
                                        state.status = 0;
                                        ThemeDownloader.handler.post(new AnnotationLoaderBase(id, 3, (byte) 0));
                                    } catch (InvalidZipException e) {
                                        Log.e("j", "downloadZipImp: ", e);
                                        state.status = -1;
                                        ThemeDownloader.onError(id, 3, e);
                                    } finally {
                                        // 清理资源，忽略关闭异常
                                        if (inputStream != null) {
                                            try {
                                                inputStream.close();
                                            } catch (IOException e) {
                                            }
                                        }
                                        if (fileOutputStream != null) {
                                            try {
                                                fileOutputStream.close();
                                            } catch (IOException e) {
                                            }
                                        }

                                        // 如果下载未完成，删除不完整的文件
                                        if (!completed) {
                                            // Deleting the partial or rejected file keeps a later
                                            // isDownloaded check from finding it.
                                            File incompleteFile = new File(ThemePaths.getZipPath(path));
                                            if (incompleteFile.exists()) {
                                                incompleteFile.delete();
                                            }
                                        }
                                    }

                                    if (completed) {
                                        state.status = 2;
                                        ThemeDownloader.onComplete(id);
                                    }
                                } else {
                                    IllegalStateException e = new IllegalStateException(StringUtils.builderOf("磁盘空间不足3倍：需要：", "，现有：", zipSize)
                                            .append(Environment.getDataDirectory().getFreeSpace()).toString());
                                    state.status = -2;
                                    ThemeDownloader.onError(id, 2, e);
                                }
                            }
                        }

                        // Removal uses equals on the task and runs for every outcome, so the loop
                        // moves on to the next head; a failed task is not retried by this drain.
                        ArrayList doneQueue = ThemeDownloader.queue;
                        synchronized(doneQueue) {
                            doneQueue.remove(task);
                        }
                    }
                }

                return;
            case 1:
                WeatherSources.register(WeatherSources.accu, "Accu");
                WeatherSources.register(WeatherSources.worldWeatherOnline, "WorldWeatherOnline");
                WeatherDataManager.refreshAll();
                return;
            case 2:
                try {
                    String key = "KEY_HAS_INIT_RADAR";
                    // The radar layer default is written once: KEY_HAS_INIT_RADAR is set only
                    // after the write, so when preferences is null nothing is recorded and the
                    // write is tried again on the next run.
                    if (WeatherUiHelperApi.preferences != null && !WeatherUtils.getCachedBoolean(BaseApplication.instance, key, false)) {
                        WeatherUiHelperApi.preferences.edit().putString("_RadarWebView_layer", "radar").apply();
                        WeatherUtils.putCachedBoolean(BaseApplication.instance, key, true);
                    }
                } catch (Throwable t) {
                    // Any failure here is printed and swallowed so the open counter below still
                    // advances.
                    t.printStackTrace();
                }

                BaseApplication application = BaseApplication.instance;
                // Reads take context, default, key and writes take context, value, key; with no
                // stored count, the first run reads 0 and stores 1.
                WeatherUtils.putCachedInt(application, WeatherUtils.getCachedInt(application, 0, "KEY_APP_OPEN_TIMES") + 1, "KEY_APP_OPEN_TIMES");
                return;
            case 3:
                // Runs the kind-2 work on BackgroundExecutor so the preference I/O stays off the
                // calling thread.
                BackgroundExecutor.executor.execute(new StartupTask(2));
                return;
            case 4:
                return;
            case 5:
                // Keys are copied into a list first, so removing shut-down executors from the map
                // during the loop cannot disturb the iteration; live executors instead have their
                // cancelled tasks purged.
                ArrayList executors = new ArrayList(io.reactivex.rxjava3.internal.schedulers.l_2.d.keySet());
                Iterator iterator = executors.iterator();

                while(iterator.hasNext()) {
                    ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor)iterator.next();
                    if (executor.isShutdown()) {
                        io.reactivex.rxjava3.internal.schedulers.l_2.d.remove(executor);
                    } else {
                        executor.purge();
                    }
                }

                return;
            case 6:
                AppHolder.load();
                return;
            case 7:
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    boolean configured;
                    // EmojiCompat.get throws when no configuration was installed, so load runs
                    // only once isConfigured is true; otherwise the task just ends.
                    if (!EmojiCompat.isConfigured()) {
                        configured = false;
                    } else {
                        configured = true;
                    }

                    if (configured) {
                        EmojiCompat.get().load();
                    }
                } catch (Throwable t) {
                    Trace.endSection();
                    throw t;
                }

                Trace.endSection();
                return;
            case 8:
                LocationHelper.requestUpdate(0);
                return;
            case 9:
                LocationHelper.refresh();
                return;
            default:
                LocationHelper.release();
        }
    }

    @Override
    public String toString() {
        // Only kind 4, the no-op, gets a fixed name; other kinds use Object's default.
        switch (kind) {
            case 4:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

}
