package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util4.NamedThreadFactory;

/** Runs short background jobs of the screens on a pool that grows with demand. */
public final class ExecutorHelper implements Executor {
    private final ExecutorService pool = Executors.newCachedThreadPool(new NamedThreadFactory("helper"));

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
