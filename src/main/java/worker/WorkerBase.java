package worker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the Japan info loaders: each owns a pool of background threads of the given size, on
 * which its fetch tasks run.
 */
public abstract class WorkerBase {
    public final Object executor;

    public WorkerBase(int threads) {
        ExecutorService pool = Executors.newFixedThreadPool(threads);
        this.executor = pool;
    }
}
