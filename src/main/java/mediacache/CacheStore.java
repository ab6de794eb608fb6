package mediacache;

import com.bumptech.glide.c_2;
import com.bykv.vk.openvk.Lxb.Lxb.Lxb.lk.lk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The cache files of one ad video source: the finished file and the one still being downloaded
 * beside it, and the file that reads go to (the finished one when it exists).
 * CacheMediaDataSource reads through it; whoever downloads sets contentLength and notifies lock.
 */
public final class CacheStore {
    /** Waited on by readers until data or the total length arrives. */
    public final Object lock = new Object();
    public final File cacheFile;
    public final File downloadingFile;
    public RandomAccessFile randomAccessFile;
    /** Integer.MIN_VALUE until the total length is known. */
    public volatile long contentLength = Integer.MIN_VALUE;
    public volatile boolean closed;

    public CacheStore(lk sourceInfo) {
        cacheFile = c_2.c(sourceInfo.LD(), sourceInfo.STP());
        downloadingFile = c_2.s(sourceInfo.LD(), sourceInfo.STP());
        try {
            if (cacheFile.exists()) {
                contentLength = cacheFile.length();
                randomAccessFile = new RandomAccessFile(cacheFile, "r");
            } else {
                File dir = downloadingFile.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                randomAccessFile = new RandomAccessFile(downloadingFile, "rw");
            }
        } catch (IOException e) {
            // No file to read from: readers see a closed store.
            closed = true;
        }
    }
}
