/*
 * Lets a media player read a video from a local cache file that is written while the player reads.
 * getSize waits a bounded time for the cache to learn the total length. readAt blocks on the
 * cache's lock until the requested position has been written, then reads through the cache's
 * RandomAccessFile. close shuts that file, touches the cache files' timestamps, marks the cache
 * closed so any waiting reads stop, and drops this source from activeSources.
 */
package app.media;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.bykv.vk.openvk.Lxb.Lxb.Lxb.lk.lk;

import mediacache.CacheStore;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 有缓存视频数据源
 */
public final class CacheMediaDataSource extends MediaDataSource {

    public static final ConcurrentHashMap activeSources = new ConcurrentHashMap<>();

    public final Context context;
    public final lk source;
    public final CacheStore cache;

    /**
     * Integer.MIN_VALUE means not yet computed; getSize stores its first result here, and a -1
     * from a timeout is stored too.
     */
    public long totalLength = Integer.MIN_VALUE;// 总长度

    public CacheMediaDataSource(Context context, lk sourceInfo) {
        super();
        this.context = context;
        source = sourceInfo;
        cache = new CacheStore(sourceInfo);
    }

    @Override
    public void close() {
        source.NXR();
        if (cache != null) {
            try {
                // The closed flag stops the file from being closed twice.
                if (!cache.closed) {
                    cache.randomAccessFile.close();
                }
                File downloading = cache.downloadingFile;
                if (downloading != null) {
                    downloading.setLastModified(System.currentTimeMillis());
                }
                File complete = cache.cacheFile;
                if (complete != null) {
                    complete.setLastModified(System.currentTimeMillis());
                }
            } catch (Throwable ignored) {
            }
            // Set even if closing threw, so readAt loops see it and stop waiting.
            cache.closed = true;
        }
        // Entries are keyed by the value of source.STP().
        activeSources.remove(source.STP());
    }

    @Override
    public long getSize() throws IOException {
        // The early -1 returns for a null context or empty value are not stored, so a later call
        // tries again.
        if (totalLength == Integer.MIN_VALUE) {
            if (context == null)
                return -1L;
            if (TextUtils.isEmpty(source.NXR()))
                return -1L;
            long size = -1L;
            // A finished cache file gives the size at once, and that length is also written back
            // into the cache.
            if (cache.cacheFile.exists()) {
                cache.contentLength = cache.cacheFile.length();
                size = cache.contentLength;
            } else {
                // 等待下载端得到总长度，超时后按未知处理
                synchronized (cache.lock) {
                    int waited = 0;
                    do {
                        if (cache.contentLength != Integer.MIN_VALUE) {
                            size = cache.contentLength;
                            break;
                        }
                        // The counter grows by 15 while each wait is at most 5 ms, so the loop
                        // gives up after 1334 waits (15 × 1334 = 20010 > 20000), about 6.7 s if
                        // never notified.
                        waited += 15;
                        try {
                            cache.lock.wait(5L);
                        } catch (InterruptedException e) {
                            throw new IOException("total length InterruptException");
                        }
                    } while (waited <= 20000);
                }
            }
            totalLength = size;
        }
        return totalLength;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        int len = -1;
        try {
            // A read exactly at the known content length skips the loop and returns -1, which
            // signals end of data.
            if (position != cache.contentLength) {
                int waited = 0;
                int read = 0;
                // 数据尚未写到该位置时等待，直到读到数据、关闭或超时
                while (!cache.closed) {
                    synchronized (cache.lock) {
                        File complete = cache.cacheFile;
                        // Only bytes below the current file length are readable: the finished
                        // file's length once it exists, else the downloading file's.
                        if (position < (complete.exists() ? complete.length() : cache.downloadingFile.length())) {
                            cache.randomAccessFile.seek(position);
                            read = cache.randomAccessFile.read(buffer, offset, size);
                        } else {
                            // Each empty wait adds 33, so 607 waits (33 × 607 = 20031) end in a
                            // SocketTimeoutException.
                            waited += 33;
                            cache.lock.wait(33L);
                        }
                    }
                    if (read > 0) {
                        len = read;
                        break;
                    }
                    if (waited >= 20000) {
                        throw new SocketTimeoutException();
                    }
                }
            }
        } catch (Throwable e) {
            // Anything else, such as an InterruptedException from wait, is rethrown as a plain
            // IOException.
            if (e instanceof IOException)
                throw (IOException) e;
            throw new IOException();
        }
        int bufferLength = buffer.length;
        Thread t = Thread.currentThread();
        Objects.toString(t);
        return len;
    }
}
