package storage;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One lock per file path, so that readers and writers of a cached file do not overlap. Locks are
 * reentrant; each lock must be matched by an unlock on the same thread.
 */
public abstract class FileGuard {
    private static final HashMap<String, ReentrantLock> LOCKS = new HashMap<>();

    private static ReentrantLock lockOf(File file) {
        synchronized (LOCKS) {
            String path = file.getAbsolutePath();
            ReentrantLock lock = LOCKS.get(path);
            if (lock == null) {
                lock = new ReentrantLock();
                LOCKS.put(path, lock);
            }
            return lock;
        }
    }

    public static void lock(File file) {
        lockOf(file).lock();
    }

    public static void unlock(File file) {
        lockOf(file).unlock();
    }
}
